package app.actions;

/** Key of a support chat row in the message list: the message id (kind 0). */
public final class MessageKeySelector implements w4.c_2 {
    public final int kind;

    public MessageKeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object l(Object p1) {
        SupportMessage message = (SupportMessage) p1;
        return message.id;
    }
}
