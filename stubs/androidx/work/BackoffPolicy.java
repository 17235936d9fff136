// Stand-in for androidx.work.BackoffPolicy (served only as an Android AAR): the constants in the library's
// order.
package androidx.work;

public enum BackoffPolicy {
    EXPONENTIAL,
    LINEAR
}
