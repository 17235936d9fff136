/*
 * Serves two unrelated one-argument callbacks, and the constructor used fixes which one through
 * kind. Kind 0 receives a picked photo Uri, sets the sending state, clears the error and launches
 * a SendPhoto coroutine in the captured scope. Kind 1 fills a LazyColumn with the settings rows
 * title, auto, apps, route, update, logout and back, each wrapped in a numbered PreferenceStore.
 * The eight untyped slots hold different objects per kind, so every cast in invoke is valid only
 * for the constructor that set kind.
 */
package app.actions;

import android.content.Context;
import android.net.Uri;

import app.collections.Checks;

import androidx.compose.foundation.lazy.LazyListScope;
import app.qrscan.LazyScope;

import app.device.ui.ServerListLambda;
import app.device.ui.LogoutLambda;
import app.device.ui.PaymentLambda;
import app.device.ui.HeaderContent;
import app.device.ui.VpnItemContent;

import app.blink.CrazyColors;

import app.vpn.VpnSettings;

import kotlinx.coroutines.CoroutineScope;
import app.vpn.dns.CoroutineLauncher;

import app.sync.SupportRepository;

import app.autostart.UpdateRow;

import androidx.compose.runtime.MutableState;

import app.lambdas.PreferenceStore;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import W.o_2;

import app.values.UnitValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChatScreenContent implements Function1 {
  // 0: photo picked callback, 1: settings list content
  public final int kind;
  public final Object first;
  public final MutableState second;
  public final Object third;

  public final Object fourth;
  public final Object fifth;
  public final Object sixth;
  public final Object seventh;
  public final Object eighth;

 /**
  * Photo callback: the scope goes to first, sending to second and error to third. Loading and uri
  * go to fourth and fifth, then the repository, context and message list fill sixth to eighth.
  */
 public ChatScreenContent(CoroutineScope vpnScope, MutableState sendingFlow, MutableState errorFlow, SupportRepository repository, Context context, SnapshotStateList photoLauncher, MutableState loadingFlow, MutableState uriFlow) {
  kind = 0;
  this.first = vpnScope;
  this.second = sendingFlow;
  this.third = errorFlow;
  this.fourth = loadingFlow;
  this.fifth = uriFlow;
  this.sixth = repository;
  this.seventh = context;
  this.eighth = photoLauncher;
}


 /**
  * Settings list: colors goes to first and snap to second, sel to third and onPick to fourth.
  * Settings goes to fifth, then onNavigate, onSave and onBack fill sixth to eighth. The parameter
  * order differs from the slot order.
  */
 public ChatScreenContent(CrazyColors colors, o_2 sel, Function1 onPick, VpnSettings onAction, MutableState snap, UpdateRow onNavigate, Function0 onSave, Function0 onBack) {
  kind = 1;
  this.first = colors;
  this.second = snap;
  this.third = sel;
  this.fourth = onPick;
  this.fifth = onAction;
  this.sixth = onNavigate;
  this.seventh = onSave;
  this.eighth = onBack;
}



    @Override public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                Uri uri = (Uri)obj;
                // A null Uri does nothing; otherwise sending is set true and the old error cleared
                // before the coroutine is launched.
                if (uri != null) {
                    ((MutableState)second).setValue(Boolean.TRUE);
                    ((MutableState)third).setValue(null);
                    // SendPhoto receives the repository, context, Uri, message list and all four
                    // state holders; launch itself gets two null arguments and the value 3.
                    CoroutineLauncher.launch((CoroutineScope)first, null, null, new SendPhoto((SupportRepository)sixth, (Context)seventh, uri, (SnapshotStateList)eighth, (MutableState)fourth, (MutableState)fifth, (MutableState)third, (MutableState)second, null), 3);
                }
                return UnitValue.INSTANCE;
            }

            // Any kind other than 0 lands here and treats the argument as the LazyColumn receiver,
            // which must not be null.
            default: {
                LazyListScope lazyListScope = (LazyListScope)obj;
                Checks.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // Rows are added in a fixed order, each with a string key and its own
                // PreferenceStore; colors is shared by most rows.
                CrazyColors colors = (CrazyColors)first;                LazyScope.item(lazyListScope, "title", new PreferenceStore(-1409082352, new HeaderContent(colors, 0), true), 2);
                w4.c_2 onPick = (w4.c_2)fourth;
                // The auto row is built from sel, onPick and the settings; the apps row pairs the
                // settings with the snap state, and route reuses the settings with onPick.
                LazyScope.item(lazyListScope, "auto", new PreferenceStore(-1560140473, new VpnItemContent((o_2)third, onPick, (VpnSettings)fifth, 0), true), 2);
                VpnSettings settings = (VpnSettings)fifth;
                LazyScope.item(lazyListScope, "apps", new PreferenceStore(387589960, new VpnItemContent(settings, (F.c0_2)second, colors), true), 2);
                LazyScope.item(lazyListScope, "route", new PreferenceStore(-1959646903, new VpnItemContent(settings, onPick, colors), true), 2);
                UpdateRow updateRow = (UpdateRow)sixth;
                // The update row wraps the UpdateRow from the sixth slot together with the colors.
                LazyScope.item(lazyListScope, "update", new PreferenceStore(-11916470, new ServerListLambda(updateRow, 0, colors), true), 2);
                // The logout row is built from the seventh slot, which the settings constructor
                // fills from its onSave parameter.
                Function0 seventh = (Function0)this.seventh;                LazyScope.item(lazyListScope, "logout", new PreferenceStore(1935813963, new LogoutLambda(0, seventh), true), 2);
                w4.a_2 back = (w4.a_2)eighth;
                // The back row uses the eighth slot, filled from onBack.
                LazyScope.item(lazyListScope, "back", new PreferenceStore(-411422900, new PaymentLambda(back, colors, 0), true), 2);
                return UnitValue.INSTANCE;
            }
        }
    }
}
