// Stand-in for the minifier's name of androidx.customview.poolingcontainer.PoolingContainerListenerHolder
// (served only as an Android AAR): the holder kept in a view's tag.
package n1;

public final class a_2 {
}
