/*
 * Holds one shared MutableStateFlow, created by L4.F_2.b with a null argument.
 */
package app.vpn;

public abstract class Defaults {
    public static final kotlinx.coroutines.flow.MutableStateFlow defaultState = L4.F_2.b(null);
}
