// Stand-in for androidx.work.ExistingWorkPolicy (served only as an Android AAR): the constants in the
// library's order.
package androidx.work;

public enum ExistingWorkPolicy {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE
}
