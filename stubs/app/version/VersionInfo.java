// Stand-in for an invented name of the stdlib's JDK7PlatformImplementations.ReflectSdkVersion (not public): the
// Android SDK level read by reflection, null off Android.
package app.version;

public final class VersionInfo {
    public static final Integer SDK_INT = read();

    private VersionInfo() {
    }

    private static Integer read() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer && (Integer) value > 0 ? (Integer) value : null;
        } catch (Throwable t) {
            return null;
        }
    }
}
