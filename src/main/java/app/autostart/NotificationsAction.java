/*
 * Click actions for a NotificationsRow, chosen by id. Id 0 flips the payments setting by sending
 * the negation of paymentsEnabled to onPayments. Ids 1 and 2 send "telegram" and "app" to
 * onDelivery, and any other id sends "both".
 */
package app.autostart;

public final class NotificationsAction implements w4.a_2 {
    public final int id;
    public final NotificationsRow row;

    public NotificationsAction(NotificationsRow notificationsRow, int i) {
        this.id = i;
        this.row = notificationsRow;
    }

    @Override
    public final Object b() {
        switch (this.id) {
            case 0:
                NotificationsRow notificationsRow = this.row;
                // The negation uses the paymentsEnabled value stored in the row, so the row must
                // reflect the current setting for the toggle to go the right way.
                notificationsRow.onPayments.l(Boolean.valueOf(!notificationsRow.paymentsEnabled));
                break;
            case 1:
                this.row.onDelivery.l("telegram");
                break;
            case 2:
                this.row.onDelivery.l("app");
                break;
            default:
                this.row.onDelivery.l("both");
                break;
        }
        return j4.A_2.a;
    }
}
