/*
 * Three subscription states; SubscriptionSummary.kind holds one, and its equals compares kinds by
 * identity.
 */
package app.home;

public enum SubscriptionKind {
    Active,
    Trial,
    Expired
}
