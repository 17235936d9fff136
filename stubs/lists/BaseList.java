// Stand-in for an invented name of kotlin.collections.AbstractList: the read-only list base.
package lists;

public abstract class BaseList<E> extends kotlin.collections.AbstractList<E> {
    protected BaseList() {
        super();
    }
}
