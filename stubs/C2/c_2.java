// Stand-in for the minifier's name of com.google.android.gms.common.moduleinstall.ModuleInstallResponse
// (Play services, served only as an Android AAR): a = session id, b = already installed.
package C2;

public final class c_2 {
    public final int a;
    public final boolean b;

    public c_2(int sessionId, boolean alreadyInstalled) {
        this.a = sessionId;
        this.b = alreadyInstalled;
    }
}
