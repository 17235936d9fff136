// Stand-in for the minifier's name of androidx.compose.ui.Modifier.Element: hands on to it.
package R;

public interface m_2 extends androidx.compose.ui.Modifier.Element {
}
