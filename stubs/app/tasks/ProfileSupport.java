// Stand-in for an invented name of androidx.profileinstaller.ProfileVersion (not served here): the profile
// format version bytes per API level, and writeProfile (install) with its default callback.
package app.tasks;

public final class ProfileSupport {
    public static final byte[] VERSION_31_34 = {48, 49, 53, 0};
    public static final byte[] VERSION_28_30 = {48, 49, 48, 0};
    public static final byte[] VERSION_27 = {48, 48, 57, 0};
    public static final byte[] VERSION_26 = {48, 48, 53, 0};

    /** ProfileInstaller's result code when no profile can be written. */
    public static final int RESULT_NOT_WRITABLE = 4;

    public static final channels.CallbackChannel defaultCallback = new channels.CallbackChannel() {
        @Override
        public void onDiagnosticReceived(int code, Object data) {
        }

        @Override
        public void onResultReceived(int code, Object data) {
        }
    };

    private ProfileSupport() {
    }

    /** ProfileInstaller.writeProfile: this host has no ART profile to install, so it reports that on the executor. */
    public static void install(android.content.Context context, java.util.concurrent.Executor executor,
            channels.CallbackChannel callback, boolean force) {
        executor.execute(() -> callback.onResultReceived(RESULT_NOT_WRITABLE, null));
    }
}
