/*
 * Value holder for a notifications settings row: the telegramLinked flag, the delivery channel,
 * the payments flag and the two callbacks that NotificationsAction invokes. equals, hashCode and
 * toString all cover the same five fields. Two rows are therefore equal only when their callbacks
 * compare equal too, not just their data.
 */
package app.autostart;

import app.util.ComposerSetter;

public final class NotificationsRow {
    public final String delivery;
    public final w4.c_2 onDelivery;
    public final w4.c_2 onPayments;
    public final boolean paymentsEnabled;
    public final boolean telegramLinked;

    public NotificationsRow(boolean z, String str, boolean z2, w4.c_2 function1, w4.c_2 function12) {
        x4.k_2.e(str, "delivery");
        x4.k_2.e(function1, "onDelivery");
        x4.k_2.e(function12, "onPayments");
        this.telegramLinked = z;
        this.delivery = str;
        this.paymentsEnabled = z2;
        this.onDelivery = function1;
        this.onPayments = function12;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationsRow)) {
            return false;
        }
        NotificationsRow notificationsRow = (NotificationsRow) obj;
        // Any difference in one of the five fields makes rows unequal, including a different
        // callback object unless that callback's own equals says otherwise.
        return this.telegramLinked == notificationsRow.telegramLinked && x4.k_2.a(this.delivery, notificationsRow.delivery) && this.paymentsEnabled == notificationsRow.paymentsEnabled && x4.k_2.a(this.onDelivery, notificationsRow.onDelivery) && x4.k_2.a(this.onPayments, notificationsRow.onPayments);
    }

    @Override
    public final int hashCode() {
        // A multiply-by-31 chain over telegramLinked, delivery, paymentsEnabled, onDelivery and
        // onPayments, in that order, through ComposerSetter helpers. It must stay in step with
        // equals, so any field added to one must be added to the other.
        return this.onPayments.hashCode() + ((this.onDelivery.hashCode() + ComposerSetter.hashBoolean(ComposerSetter.hashString(Boolean.hashCode(this.telegramLinked) * 31, 31, this.delivery), 31, this.paymentsEnabled)) * 31);
    }

    @Override
    public final String toString() {
        return "NotificationsRow(telegramLinked=" + this.telegramLinked + ", delivery=" + this.delivery + ", paymentsEnabled=" + this.paymentsEnabled + ", onDelivery=" + this.onDelivery + ", onPayments=" + this.onPayments + ")";
    }
}
