/*
 * Immutable description of a home-screen button with its id, style, title, optional subtitle and
 * action string. Equals, hashCode and toString cover all five fields in that order.
 */
package app.home;

import app.blink.ButtonStyle;
import app.hash.ComposerSetter;
import app.text.DescriptorBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class HomeButton {
    public final String action;
    public final String id;
    public final ButtonStyle style;
    public final String subtitle;
    public final String title;

    /**
     * id, title and action must not be null. style and subtitle are not checked here, and a null
     * subtitle is handled by equals and hashCode.
     */
    public HomeButton(String id, ButtonStyle style, String title, String subtitle, String action) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(action, "action");
        this.id = id;
        this.style = style;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeButton)) {
            return false;
        }
        HomeButton homeButton = (HomeButton) other;
        if (!Intrinsics.areEqual(this.id, homeButton.id)) {
            return false;
        }
        if (this.style != homeButton.style) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, homeButton.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, homeButton.subtitle)) {
            return false;
        }
        return Intrinsics.areEqual(this.action, homeButton.action);
    }

    public final int hashCode() {
        // The hash follows the usual multiply-by-31 chain in the order id, style, title, subtitle,
        // action, with title folded in through ComposerSetter.combine.
        int styleHash = (this.style.hashCode() + (this.id.hashCode() * 31)) * 31;
        int titleHash = ComposerSetter.combine(styleHash, 31, this.title);
        String subtitle = this.subtitle;
        // A null subtitle adds 0. A button with no subtitle and one whose subtitle hashes to 0
        // therefore get the same hash but are still unequal, because equals compares the values.
        return this.action.hashCode() + ((titleHash + (subtitle == null ? 0 : subtitle.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("HomeButton(id=");
        sb.append(this.id);
        sb.append(", style=");
        sb.append(this.style);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", action=");
        return DescriptorBuilder.finish(sb, this.action, ")");
    }
}
