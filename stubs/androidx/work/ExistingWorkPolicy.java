// Stand-in for androidx.work.ExistingWorkPolicy (not on Maven Central): the constants in the library's order.
package androidx.work;

public enum ExistingWorkPolicy {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE
}
