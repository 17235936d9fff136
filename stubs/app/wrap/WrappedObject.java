// Stand-in for com.google.android.gms.dynamic.ObjectWrapper (Play services) under an invented name: a binder holding one object.
package app.wrap;

import android.os.Binder;

public final class WrappedObject extends Binder {
    private final Object wrapped;

    public WrappedObject(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static Object unwrap(Object wrapper) {
        return ((WrappedObject) wrapper).wrapped;
    }
}
