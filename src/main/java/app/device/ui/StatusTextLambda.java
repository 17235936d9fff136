/*
 * Calls TvActionButton.TitledCard again with the captured title, subtitle, icon and click action.
 * The stored changed flags are ORed with 1 and passed through F.d_2.b0 first, while the default
 * flags are passed unchanged.
 */
package app.device.ui;

import app.vpn.ui.TvActionButton;

public final class StatusTextLambda implements w4.e_2 {
    public final String title;
    public final String subtitle;
    public final kotlin.jvm.functions.Function2 icon;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public StatusTextLambda(String title, String subtitle, kotlin.jvm.functions.Function2 icon, kotlin.jvm.functions.Function0 onClick, int changedFlags, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object k(Object composerObject, Object changedObject) {
        F.p_2 composer = (F.p_2) composerObject;
        ((Integer) changedObject).getClass();
        // For example, changedFlags 6 becomes 7 before F.d_2.b0 is applied.
        int updatedFlags = F.d_2.b0(this.changedFlags | 1);
        kotlin.jvm.functions.Function0 onClick = this.onClick;
        int defaultFlags = this.defaultFlags;
        TvActionButton.TitledCard(this.title, this.subtitle, this.icon, onClick, composer, updatedFlags, defaultFlags);
        return j4.A_2.a;
    }
}
