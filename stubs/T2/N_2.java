// Stand-in for the minifier's name of kotlin.text.CharsKt: hands on to it.
package T2;

import kotlin.text.CharsKt;

public final class N_2 {
    private N_2() {
    }

    public static boolean d(char c) {
        return CharsKt.isWhitespace(c);
    }
}
