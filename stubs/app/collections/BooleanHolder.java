// Stand-in for an invented name of kotlin.jvm.internal.Ref.BooleanRef (its field is element there): a boolean a lambda may change.
package app.collections;

public final class BooleanHolder {
    public boolean value;
}
