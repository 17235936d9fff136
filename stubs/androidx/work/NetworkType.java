// Stand-in for androidx.work.NetworkType (served only as an Android AAR): the constants in the library's
// order.
package androidx.work;

public enum NetworkType {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED,
    TEMPORARILY_UNMETERED
}
