/*
 * A login state with no fields: every FailedState equals every other, its hash is a fixed
 * constant, and its text form is a fixed message.
 */
package app.device.ui;

public final class FailedState implements LoginState {

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        return obj instanceof FailedState;
    }

    public final int hashCode() {
        return 1654190231;
    }

    public final String toString() {
        return "Failed(reason=\u041d\u0435\u0442 \u0441\u0432\u044f\u0437\u0438 \u0441 \u0441\u0435\u0440\u0432\u0435\u0440\u043e\u043c \u2014 \u043f\u0440\u043e\u0431\u0443\u0435\u043c \u0441\u043d\u043e\u0432\u0430\u2026)";
    }
}
