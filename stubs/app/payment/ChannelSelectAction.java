// Stand-in for small library callback interfaces under an invented name: an item by index, and a value
// handed on (a channel's send).
package app.payment;

public interface ChannelSelectAction {
    PaymentViewModel get(int index);

    void submit(Object value);
}
