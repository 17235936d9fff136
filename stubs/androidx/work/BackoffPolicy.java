// Stand-in for androidx.work.BackoffPolicy (not on Maven Central): the constants in the library's order.
package androidx.work;

public enum BackoffPolicy {
    EXPONENTIAL,
    LINEAR
}
