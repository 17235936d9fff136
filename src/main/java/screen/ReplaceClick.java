package screen;

import app.home.ReplaceConfirm;

/**
 * Answer to "is this your phone?" (kind 0 replace, kind 1 decline): hands the other device's
 * hwid to the answer's action.
 */
public final class ReplaceClick implements w4.a_2 {
    public final w4.c_2 action;
    public final ReplaceConfirm request;
    public final int kind;

    public ReplaceClick(w4.c_2 action, ReplaceConfirm request, int kind) {
        this.action = action;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.action.l(this.request.hwid);
        return j4.A_2.a;
    }
}
