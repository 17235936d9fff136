// Stand-in for a library font-loading callback holder under an invented name: the adapter the loaded typeface goes to.
package model;

public final class Holder {
    public final Object adapter;

    public Holder(Object adapter) {
        this.adapter = adapter;
    }
}
