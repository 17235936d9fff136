// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under an invented name: the minifier's N.b_2 (new PreferenceStore(key, block, tracked)).
package app.lambdas;

public final class PreferenceStore extends N.b_2 {
    public PreferenceStore(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
