/*
 * Three outcomes, kept as savedResult by the subscription refresh continuation.
 */
package app.sync;

public enum UpdateResult {
    Updated,
    NoSubscription,
    Failed
}
