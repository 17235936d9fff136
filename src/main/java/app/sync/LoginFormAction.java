/*
 * No-argument button callback chosen by classId. With 0, emailState holds a list: when it is
 * empty, a LinkDialogState goes into errorState, otherwise the callback receives true. Any other
 * classId treats emailState as a string and passes it to the callback only if it contains '@',
 * otherwise it writes a Russian prompt into errorState.
 */
package app.sync;

import androidx.compose.runtime.MutableState;
import app.home.LinkDialogState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.util.List;

/**
 * Button callbacks selected by classId: 0 proceeds only with a non-empty
 * list, otherwise shows a dialog; the other case sends the e-mail on if it
 * contains '@', otherwise shows a hint.
 */
public final class LoginFormAction implements Function0, w4.a_2 {

    @Override
    public final Object b() {
        return invoke();
    }

    public final int classId;

    public final Function1 callback;

    public final MutableState emailState;

    public final MutableState errorState;

    public LoginFormAction(Function1 callback, MutableState emailState, MutableState errorState, int classId) {
        this.classId = classId;
        this.callback = callback;
        this.emailState = emailState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                if (((List) this.emailState.getValue()).isEmpty()) {
                    LinkDialogState dialogState = new LinkDialogState(7, null, null, false);
                    this.errorState.setValue(dialogState);
                } else {
                    this.callback.invoke(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                // Only the presence of '@' is checked, so "a@" is accepted while "user.mail" and
                // the empty string are not.
                if (StringsKt.contains((String) this.emailState.getValue(), '@', false)) {
                    this.callback.invoke(this.emailState.getValue());
                } else {
                    this.errorState.setValue("Введите почту — пришлём ссылку для нового пароля");
                }
                return Unit.INSTANCE;
        }
    }
}
