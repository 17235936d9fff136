// Stand-in for the minifier's name of androidx.compose.material3.ColorSchemeKt (a = the color scheme local, b = a color by its token, the token unboxed as ordinal + 1).
package C;

import F.X0_2;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class m_2 {
    // Reads the scheme of the enclosing MaterialTheme, handed out as the minifier's ColorScheme.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final X0_2 a = new X0_2((ProvidableCompositionLocal) CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new k_2(((MaterialTheme.Values) scope.getCurrentValue(MaterialTheme.INSTANCE.getLocalMaterialTheme())).getColorScheme())));

    private m_2() {
    }

    public static long b(int token, Composer composer) {
        return ColorSchemeKt.getValue(ColorSchemeKeyTokens.values()[token - 1], composer, 0);
    }
}
