// Stand-in for an R8 outline fragment under an invented name (the twin of g4.a_2.i): close the open group, start a
// replace group and read its remembered value.
package support;

import androidx.compose.runtime.Composer;

public final class Outlines {
    private Outlines() {
    }

    public static Object nextGroupValue(int key, Composer composer, boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
