// Stand-in for androidx.profileinstaller.ProfileInstallerInitializer (served only as an Android AAR): nothing to
// install on this host.
package androidx.profileinstaller;

public class ProfileInstallerInitializer {
}
