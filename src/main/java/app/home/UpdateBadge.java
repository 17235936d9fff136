/*
 * Data for the update badge: a required text and an optional onClick action, with value equality
 * over both fields.
 */
package app.home;

import app.collections.Checks;
import kotlin.jvm.functions.Function0;

public final class UpdateBadge {
    public final String text;
    public final Function0 onClick;

    public UpdateBadge(String text, Function0 onClick) {
        Checks.checkNotNullParameter(text, "text");
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateBadge)) {
            return false;
        }
        UpdateBadge other = (UpdateBadge) obj;
        if (!Checks.areEqual(this.text, other.text)) {
            return false;
        }
        // onClick is compared with Checks.areEqual, so two badges with the same text are equal
        // only when their actions are equal by the action's own equals.
        if (!Checks.areEqual(this.onClick, other.onClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.text.hashCode() * 31;
        Function0 function0 = this.onClick;
        // A null onClick counts as 0. Example: text "x" with no action gives 120 * 31 = 3720.
        return hashCode + (function0 == null ? 0 : function0.hashCode());
    }

    @Override
    public final String toString() {
        return "UpdateBadge(text=" + this.text + ", onClick=" + this.onClick + ")";
    }
}
