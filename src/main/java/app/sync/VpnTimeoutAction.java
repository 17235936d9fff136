/*
 * HTTP clients and actions for UpdateManager in one class, with kind choosing the branch b runs.
 */
package app.sync;

import java.util.concurrent.TimeUnit;

/** Lazy HTTP clients and dialog callbacks of {@link UpdateManager}, selected by {@code kind}. */
public final class VpnTimeoutAction implements w4.a_2 {
    public final UpdateManager owner;
    public final int kind;
    public VpnTimeoutAction(UpdateManager owner, int kind) { this.owner = owner; this.kind = kind; }
    @Override public Object b() {
        switch (kind) {
            // Kinds 0 and 1 derive clients from the shared httpClient that differ only in call
            // timeout, 15 or 5 seconds; newBuilder leaves the shared client unchanged.
            case 0: { okhttp3.OkHttpClient.Builder builder = owner.httpClient.newBuilder(); builder.callTimeout(15L, TimeUnit.SECONDS); return new Z4.v_2(builder); }
            case 1: { okhttp3.OkHttpClient.Builder builder = owner.httpClient.newBuilder(); builder.callTimeout(5L, TimeUnit.SECONDS); return new Z4.v_2(builder); }
            // Kinds 2 and 5 run checkUpdate(true), kinds 3 and 4 run dismiss(false), and 6 and any
            // other kind run dismiss(true).
            case 2: { owner.checkUpdate(true); return j4.A_2.a; }
            case 3: { owner.dismiss(false); return j4.A_2.a; }
            case 4: { owner.dismiss(false); return j4.A_2.a; }
            case 5: { owner.checkUpdate(true); return j4.A_2.a; }
            case 6: { owner.dismiss(true); return j4.A_2.a; }
            default: { owner.dismiss(true); return j4.A_2.a; }
        }
    }
}
