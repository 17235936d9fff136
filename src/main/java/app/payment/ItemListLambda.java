/*
 * Renders one row of a lazy list. Given the item scope, an index, the composer and change flags,
 * it looks up the ParsedRequest at that index and shows it as a bank list item whose click action
 * is a remembered ConfirmAction. The captured route, context, two states and client function are
 * passed into that action.
 */
package app.payment;

import kotlin.jvm.internal.Lambda;
import app.device.ui.ContentSlot;
import app.vpn.ui.SbpBankPicker;
import composables.LambdaFactory;
import compose.EmptyMarker;
import androidx.compose.runtime.MutableState;
import core.UnitValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;

import android.content.Context;

import java.util.List;

public final class ItemListLambda extends Lambda implements Function4, w4.g_2 {

    @Override
    public final Object g(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }
    public final Function1 $client;
    public final Context $context;
    public final List $items;
    public final MutableState $other;
    public final String $route;
    public final MutableState $state;

    public ItemListLambda(List list, String str, Context context, MutableState mutableState, MutableState mutableState2, Function1 function1) {
        super(4);
        this.$items = list;
        this.$route = str;
        this.$context = context;
        this.$state = mutableState;
        this.$other = mutableState2;
        this.$client = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int changedFlags;
        LazyItemScope scope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        F.p_2 composer = (F.p_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Bits 6 and 48 of the incoming flags describe the scope and the index. When the caller
        // left them unset, the composer is asked: 4 or 32 marks a change, and 2 or 16 marks no
        // change.
        if ((intValue2 & 6) == 0) {
            changedFlags = intValue2 | (composer.changed(scope) ? 4 : 2);
        } else {
            changedFlags = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            changedFlags |= composer.changedInt(intValue) ? 32 : 16;
        }
        // Mask 147 covers bits 1, 2, 16 and 128. The row is skipped only when scope and index are
        // unchanged, bit 128 is set, bit 1 is clear and the composer allows skipping. Example:
        // flags 146 with skipping on are skipped, while flags 18 are not.
        if ((changedFlags & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ParsedRequest parsedRequest = (ParsedRequest) this.$items.get(intValue);
            composer.startReplaceableGroup(-545503600);
            String pageUrl = parsedRequest.pageUrl;
            composer.startReplaceableGroup(1506424544);
            String route = this.$route;
            boolean routeChanged = composer.changed(route);
            Context context = this.$context;
            // The checks are joined with a non-short-circuit | so that every changed call runs on
            // each pass and the composer's recorded values stay in step. Any change, or no stored
            // value yet, rebuilds the ConfirmAction.
            boolean invalid = composer.changedInstance(context) | routeChanged | composer.changed(this.$state) | composer.changed(this.$other) | composer.changed(this.$client) | composer.changedInstance(parsedRequest);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == EmptyMarker.EMPTY) {
                remembered = new ConfirmAction(parsedRequest, route, context, this.$client, this.$state, this.$other, 0);
                composer.updateRememberedValue(remembered);
            }
            composer.end(false);
            SbpBankPicker.BankListItem(pageUrl, (w4.a_2) remembered, LambdaFactory.composableLambda(245866066, new ContentSlot(1, parsedRequest), composer), composer, 384);
            composer.end(false);
        }
        return UnitValue.INSTANCE;
    }
}
