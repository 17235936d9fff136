// Stand-in for androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback under an invented name.
package channels;

public interface CallbackChannel {
    void onDiagnosticReceived(int code, Object data);

    void onResultReceived(int code, Object data);
}
