// Stand-in for the minifier's name of androidx.compose.ui.focus.FocusPropertiesModifierNode (a marker on modifier nodes).
package W;

public interface m_2 {
}
