/*
 * Compose body for the settings routes, called with a route string, a link opener, a back
 * callback, the composer and change flags. The devices and add_device routes show DevicesScreen
 * with any pending result taken from the activity. Every other route builds a SettingsAccount from
 * the session, the subscription state and the updater's status. For sessions that are not limited
 * it also adds push settings loaded in a launched effect, then shows SettingsScreen. Callbacks and
 * helpers sit in the composer's remembered slots, so recompositions reuse them until the instances
 * they capture change.
 */
package app.sync;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Set;

import app.actions.StateResetAction;
import app.autostart.NotificationsRow;
import app.autostart.SettingsAccount;
import app.autostart.UpdateRow;
import app.collections.Checks;
import app.home.ScreenState;
import app.home.SubscriptionSummary;
import app.session.Session;
import app.vpn.VpnSettings;
import app.vpn.ui.DevicesScreenKtKt;
import app.vpn.ui.StateHelpers;
import app.vpn.ui.SettingsScreensKt;
import app.vpn.ui.UpdateScreenKt;
import base.UnitValue;
import composition.ComposeUtils;
import composition.ComposerDefaults;
import composition.EmptyMarker;
import androidx.compose.runtime.MutableState;
import composition.ScopeHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlinx.coroutines.CoroutineScope;
import space.galberix.android.MainActivity;
import space.galberix.core.api.PushSettingsDto;

public final class SettingsScreenContent implements Function5 {
    public final MainActivity activity;
    public final MutableState pushSettingsState;
    public final MutableState subscriptionState;
    public final MutableState updateState;
    public final Session settingsState;

    public SettingsScreenContent(MainActivity mainActivity, Session session, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.activity = mainActivity;
        this.settingsState = session;
        this.subscriptionState = mutableState;
        this.updateState = mutableState2;
        this.pushSettingsState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        String route = (String) obj;
        Function1 openLink = (Function1) obj2;
        Function0 onBack = (Function0) obj3;
        F.p_2 composer = (F.p_2) obj4;
        int iIntValue = ((Number) obj5).intValue();
        Checks.checkParam(openLink, "openLink");
        Checks.checkParam(onBack, "onBack");
        int i;
        // route, openLink and onBack each get a bit pair (4/2, 32/16, 256/128) meaning changed or
        // unchanged. A pair the caller already filled, non-zero under 6, 48 or 384, is kept as
        // given.
        if ((iIntValue & 6) == 0) {
            i = (composer.changed(route) ? 4 : 2) | iIntValue;
        } else {
            i = iIntValue;
        }
        if ((iIntValue & 48) == 0) {
            i |= composer.changedInstance(openLink) ? 32 : 16;
        }
        if ((iIntValue & 384) == 0) {
            i |= composer.changedInstance(onBack) ? 256 : 128;
        }
        // The body is skipped only when the masked flags equal 1170 and the composer allows
        // skipping. Otherwise it recomposes fully.
        if ((i & 1171) == 1170 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // This group is opened for both branches. The devices branch closes it after
            // DevicesScreen, and the settings branch closes it at once.
            composer.startGroup(2063328050);
            NotificationsRow pushRow = null;
            // add_device reuses the devices screen with its add flag set to true.
            if (route.equals("devices") || route.equals("add_device")) {
                Set set = MainActivity.handledLoginTokens;
                HomeRepository appComponent = this.activity.getAppContainer().homeRepository;
                boolean zEquals = route.equals("add_device");
                composer.startGroup(2063341162);
                Object objRememberedValue = composer.rememberedValue();
                if (objRememberedValue == ComposerDefaults.EMPTY) {
                    // getAndSet clears the activity's pending value, so only one composition
                    // receives it. Remembering it keeps it across later recompositions of this
                    // screen.
                    objRememberedValue = (String) this.activity.getPendingResult().getAndSet(null);
                    composer.updateRememberedValue(objRememberedValue);
                }
                String str = (String) objRememberedValue;
                composer.endGroup(false);
                // openLink's and onBack's change bits pass through as they are, together with
                // fixed flags.
                DevicesScreenKtKt.DevicesScreen(appComponent, openLink, onBack, zEquals, str, composer, (i & 112) | 24584 | (i & 384));
                composer.endGroup(false);
            } else {
                composer.endGroup(false);
                Set set = MainActivity.handledLoginTokens;
                final VpnSettings vpnSettings = (VpnSettings) StateHelpers.collectAsState(this.activity.getAppContainer().vpn.settingsStore.getSettings(), composer).getValue();
                Session session = this.settingsState;
                ScreenState screenState = (ScreenState) this.subscriptionState.getValue();
                SubscriptionSummary subscriptionSummary = screenState.subscription;
                // Null when the screen state has no subscription summary.
                final String str2 = subscriptionSummary != null ? subscriptionSummary.devicesLabel : null;
                UpdateRow updateRowBuildStatusInfo = UpdateScreenKt.buildStatusInfo((UpdateState) this.updateState.getValue(), this.activity.getAppContainer().getUpdater(), this.activity);
                final AppRepository container = this.activity.getAppContainer();
                Checks.checkParam(container, "container");
                composer.startGroup(-786426465);
                // Limited sessions load no push settings, so pushRow stays null for them.
                if (session.limited) {
                    composer.endGroup(false);
                } else {
                    final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
                    Object objRememberedValue2 = composer.rememberedValue();
                    Object emptyMarker = ComposerDefaults.EMPTY;
                    if (objRememberedValue2 == emptyMarker) {
                        // The scope is wrapped and remembered, so later recompositions reuse the
                        // same scope.
                        CoroutineScope settingsCallbackRememberCoroutineScope = ComposeUtils.rememberCoroutineScope(composer);
                        ScopeHolder scopeHolder = new ScopeHolder(settingsCallbackRememberCoroutineScope);
                        composer.updateRememberedValue(scopeHolder);
                        objRememberedValue2 = scopeHolder;
                    }
                    final CoroutineScope settingsCallback = ((ScopeHolder) objRememberedValue2).scope;
                    composer.startGroup(471761619);
                    Object objRememberedValue3 = composer.rememberedValue();
                    if (objRememberedValue3 == emptyMarker) {
                        // Holds null until PushSettingsLoader writes the loaded settings into it.
                        objRememberedValue3 = ComposeUtils.mutableStateOf(null, EmptyMarker.NEVER_EQUAL);
                        composer.updateRememberedValue(objRememberedValue3);
                    }
                    final MutableState mutableState = (MutableState) objRememberedValue3;
                    composer.endGroup(false);
                    composer.startGroup(471764291);
                    boolean zChanged2 = composer.changedInstance(container);
                    Object objRememberedValue4 = composer.rememberedValue();
                    if (zChanged2 || objRememberedValue4 == emptyMarker) {
                        // Rebuilt only when the container instance changes. The lambda runs
                        // PushSettingsLoader against the state holder above.
                        objRememberedValue4 = (Function2) (scope, cont) -> new PushSettingsLoader(container, F.c0_2.of(mutableState)).invoke((kotlin.coroutines.Continuation) cont);
                        composer.updateRememberedValue(objRememberedValue4);
                    }
                    Function2 function2 = (Function2) objRememberedValue4;
                    composer.endGroup(false);
                    // The key is the constant unit value, so it never changes between
                    // recompositions.
                    ComposeUtils.launchedEffect(composer, UnitValue.INSTANCE, function2);
                    PushSettingsDto pushSettings = (PushSettingsDto) mutableState.getValue();
                    if (pushSettings != null) {
                        // Settings marked unavailable are treated like no settings, so no
                        // notifications row is shown.
                        if (!pushSettings.available) {
                            pushSettings = null;
                        }
                        if (pushSettings != null) {
                            composer.startGroup(471804755);
                            // Both row callbacks are rebuilt whenever the settings, scope,
                            // container or context instance changes, so neither keeps acting on
                            // old settings.
                            boolean zChanged3 = composer.changedInstance(pushSettings) | composer.changedInstance(settingsCallback) | composer.changedInstance(container) | composer.changedInstance(context);
                            Object objRememberedValue5 = composer.rememberedValue();
                            if (zChanged3 || objRememberedValue5 == emptyMarker) {
                                // The two ConfigLambda instances differ only in the last argument,
                                // 0 here and 1 below, and become the row's two callbacks.
                                objRememberedValue5 = new ConfigLambda(pushSettings, settingsCallback, mutableState, container, context, 0);
                                composer.updateRememberedValue(objRememberedValue5);
                            }
                            Function1 function1 = (Function1) objRememberedValue5;
                            composer.endGroup(false);
                            composer.startGroup(471807095);
                            boolean zChanged4 = composer.changedInstance(pushSettings) | composer.changedInstance(settingsCallback) | composer.changedInstance(container) | composer.changedInstance(context);
                            Object objRememberedValue6 = composer.rememberedValue();
                            if (zChanged4 || objRememberedValue6 == emptyMarker) {
                                objRememberedValue6 = new ConfigLambda(pushSettings, settingsCallback, mutableState, container, context, 1);
                                composer.updateRememberedValue(objRememberedValue6);
                            }
                            pushRow = new NotificationsRow(pushSettings.telegramLinked, pushSettings.delivery, pushSettings.paymentsEnabled, (w4.c_2) function1, (w4.c_2) objRememberedValue6);
                            composer.endGroup(false);
                        }
                    }
                    composer.endGroup(false);
                }
                composer.startGroup(2063378773);
                Object objRememberedValue7 = composer.rememberedValue();
                Object obj6 = objRememberedValue7;
                if (objRememberedValue7 == ComposerDefaults.EMPTY) {
                    // Created once and kept in the remembered slot. It is bound to the
                    // pushSettingsState given to the constructor.
                    Object stateResetAction = new StateResetAction(this.pushSettingsState, 24);
                    composer.updateRememberedValue(stateResetAction);
                    obj6 = stateResetAction;
                }
                Function0 function0 = (Function0) obj6;
                composer.endGroup(false);
                int i2 = session.userId;
                boolean z = session.limited;
                String authType = session.authType;
                SettingsAccount settingsAccount = new SettingsAccount(session.accountNumber, i2, str2, updateRowBuildStatusInfo, z, function0::invoke, pushRow, authType, false, 512);
                final MainActivity mainActivity = this.activity;
                composer.startGroup(2063386507);
                boolean zChanged5 = composer.changedInstance(mainActivity);
                Object objRememberedValue8 = composer.rememberedValue();
                Object obj7 = objRememberedValue8;
                if (zChanged5 || objRememberedValue8 == ComposerDefaults.EMPTY) {
                    // Rebuilt only when the activity instance changes.
                    Object activityCallback = new ActivityCallback(mainActivity, 5);
                    composer.updateRememberedValue(activityCallback);
                    obj7 = activityCallback;
                }
                Function1 function12 = (Function1) obj7;
                Object objRememberGroup = g4.a_2.i(2063410294, composer);
                Object obj8 = objRememberGroup;
                if (objRememberGroup == ComposerDefaults.EMPTY) {
                    AppRepository container2 = mainActivity.getAppContainer();
                    // Created once and kept in the remembered slot for later recompositions.
                    Object reportSender = new ReportSender(mainActivity, container2);
                    composer.updateRememberedValue(reportSender);
                    obj8 = reportSender;
                }
                ReportSender reportSender2 = (ReportSender) obj8;
                composer.endGroup(false);
                // openLink's change bits (mask 112) shift up six places and onBack's (mask 384) up
                // nine, into their argument positions for SettingsScreen. Example: 112 becomes
                // 7168. The boolean argument is true only for the account route.
                SettingsScreensKt.SettingsScreen(vpnSettings, settingsAccount, function12::invoke, openLink::invoke, reportSender2, onBack::invoke, route.equals("account"), composer, (i << 6) & 7168 | (i << 9) & 458752, 0);
            }
        }
        return UnitValue.INSTANCE;
    }
}
