/*
 * Compose item content for the row offering to pay in the browser when the user's bank is not
 * listed. On each call it either skips, when the composer reports nothing changed, or it remembers
 * an OpenBrowserAction built from all six inputs. It then renders a bank-list row with a fixed
 * label, the globe icon and that action as its click handler.
 */
package app.payment;

import android.content.Context;

import app.collections.Checks;
import app.compose.EmptyMarker;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.result.UnitValue;
import app.vpn.ui.SbpBankPicker;

public final class BrowserFallbackItem implements Function3, w4.f_2 {

    @Override
    public final Object i(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
    public final Context context;
    public final String url;
    public final MutableState isOpened;
    public final MutableState isPaid;
    public final Function1 eventSink;
    public final String bankPackage;

    /**
     * The first state becomes isOpened and the second isPaid. Both are only handed on to
     * OpenBrowserAction.
     */
    public BrowserFallbackItem(MutableState mutableState1, MutableState mutableState2, Context context, String str, String str2, Function1 function1) {
        this.context = context;
        this.url = str;
        this.isOpened = mutableState1;
        this.isPaid = mutableState2;
        this.eventSink = function1;
        this.bankPackage = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        F.p_2 composer = (F.p_2) obj2;
        int flags = ((Number) obj3).intValue();
        Checks.checkNotNull(itemScope, "$this$item");

        // When bit 0 of flags is clear and bit 4 is set (flags & 0x11 equals 16) and the composer
        // allows skipping, the whole group is skipped and the earlier output stays.
        if ((flags & 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnding();
        } else {
            composer.startReplaceableGroup(-1516666263);
            // Rebuild the click action only when one of its inputs changed
            boolean changed = composer.changedInstance(this.context) | composer.changed(this.url);
            changed = changed | composer.changed(this.isOpened) | composer.changed(this.isPaid) | composer.changed(this.eventSink);
            changed = changed | composer.changed(this.bankPackage);
            Object objRemembered = composer.rememberedValue();
            // A new action is also built on first composition, while the remembered slot still
            // holds the EMPTY marker.
            if (changed || objRemembered == EmptyMarker.EMPTY) {
                objRemembered = new OpenBrowserAction(this.isOpened, this.isPaid, this.context, this.url, this.bankPackage, this.eventSink);
                composer.updateRememberedValue(objRemembered);
            }
            Function0 onClick = (Function0) objRemembered;
            // This closes the replaceable group started above; the start and end calls must stay
            // paired around the remembered value.
            composer.end(false);
            SbpBankPicker.BankListItem("Нет моего банка — оплатить в браузере", onClick::invoke, GlobeIconHolder.globeIconLambda, composer, 390);
        }

        return UnitValue.INSTANCE;
    }
}
