package app.vpn;

public abstract class Defaults {
    /**
     * Created once at class load and shared by every user of Defaults.
     */
    public static final L4.P_2 defaultState = L4.F_2.b(null);
}
