// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under an invented name: the minifier's N.b_2 (new ComposableLambda(key, block, tracked)).
package lambdas;

public final class ComposableLambda extends N.b_2 {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
