/*
 * Click action that calls the callback with the negation of the captured enabled value; for
 * example, enabled true sends false.
 */
package app.autostart;

public final class ToggleCallback implements w4.a_2 {
    public final w4.c_2 callback;
    public final boolean enabled;

    public ToggleCallback(w4.c_2 function1, boolean z) {
        this.callback = function1;
        this.enabled = z;
    }

    @Override
    public final Object b() {
        this.callback.l(Boolean.valueOf(!this.enabled));
        return j4.A_2.a;
    }
}
