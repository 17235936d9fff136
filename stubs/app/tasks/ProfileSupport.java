// Stand-in for an invented name of androidx.profileinstaller.ProfileVersion (not served here): the profile
// format version bytes per API level.
package app.tasks;

public final class ProfileSupport {
    public static final byte[] VERSION_31_34 = {48, 49, 53, 0};
    public static final byte[] VERSION_28_30 = {48, 49, 48, 0};
    public static final byte[] VERSION_27 = {48, 48, 57, 0};
    public static final byte[] VERSION_26 = {48, 48, 53, 0};

    private ProfileSupport() {
    }
}
