// Stand-in for androidx.compose.ui.text.TextInclusionStrategy.Companion under an invented name.
package app.theme;

import androidx.compose.ui.text.TextInclusionStrategy;

public final class MappingDefaults {
    public static final TextInclusionStrategy CONTAINS_CENTER = TextInclusionStrategy.Companion.getContainsCenter();

    private MappingDefaults() {
    }
}
