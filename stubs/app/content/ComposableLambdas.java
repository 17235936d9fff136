// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under an invented name: remembers the lambda as this package's PreferenceStore.
package app.content;

import androidx.compose.runtime.Composer;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static PreferenceStore remember(int key, Object block, Composer composer) {
        return N.g_2.remember(block, composer, () -> new PreferenceStore(key, block, true));
    }
}
