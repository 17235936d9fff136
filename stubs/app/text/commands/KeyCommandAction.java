// Stand-in for an invented name of the key-command lambda of androidx.compose.foundation.text.TextFieldKeyInput (Compose
// internal). The commands are not carried out here: the key is reported as not consumed and the selection is left as it is.
package app.text.commands;

import app.collections.BooleanHolder;
import app.textfield.TextFieldKeyInput;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyCommandAction implements Function1 {
    public final int command;
    public final TextFieldKeyInput keyInput;
    public final BooleanHolder consumed;

    public KeyCommandAction(int command, TextFieldKeyInput keyInput, BooleanHolder consumed) {
        this.command = command;
        this.keyInput = keyInput;
        this.consumed = consumed;
    }

    @Override
    public Object invoke(Object selection) {
        this.consumed.value = false;
        return Unit.INSTANCE;
    }
}
