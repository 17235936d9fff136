/*
 * Supplies MainActivity with view models, updater actions and small state lookups, and the
 * constructor's kind chooses the branch b runs. View-model branches build HomeViewModel,
 * DeviceViewModel or LoginViewModel from services in appContainer. Action branches call the
 * updater or clear activity state and return the unit value. Lookup branches return a TV flag, a
 * token pair, account digits, a referral code or a warning text, or null.
 */
package app.sync;

import android.app.UiModeManager;

import app.auth2.LoginViewModel;
import app.device.ui.DeviceViewModel;
import app.home.HomeViewModel;
import app.session.Session;
import app.vpn.ServerPicker;
import app.vpn.VpnSettings;

import java.util.Set;

import space.galberix.android.MainActivity;

/** View-model factories, callbacks and state getters of {@link MainActivity}, selected by {@code kind}. */
public final class ActivityStateProvider implements w4.a_2 {
    public final MainActivity activity;
    public final int kind;
    public ActivityStateProvider(MainActivity activity, int kind) { this.activity = activity; this.kind = kind; }
    @Override public Object b() {
        kotlin.Unit unit = j4.A_2.a;
        MainActivity activity = this.activity;
        switch (kind) {
            case 0: {
                Set tokens = MainActivity.handledLoginTokens; Object delays = HomeViewModel.RETRY_DELAYS;
                // Binds linkParser's take method into a function object that HomeViewModel
                // receives as its last argument.
                app.vpn.dns.LambdaDispatcher take = new app.vpn.dns.LambdaDispatcher(1, activity.appContainer().linkParser, LinkParser.class, "take", "take(Ljava/lang/String;)Z", 0, 7);
                // Home model with the VPN and link accounts but no home repository; its flag is
                // true, unlike kinds 7 and 13.
                return new HomeViewModel(activity.appContainer().vpn, null, activity.appContainer().getLinkAccounts(), true, take);
            }
            case 1: {
                Set tokens = MainActivity.handledLoginTokens;
                // Kinds 1 and 3 both call the updater's onResume with this activity.
                activity.appContainer().getUpdater().onResume(activity);
                return unit;
            }
            case 2: {
                Set tokens = MainActivity.handledLoginTokens;
                activity.appContainer().getUpdater().installApk(activity);
                return unit;
            }
            case 3: {
                Set tokens = MainActivity.handledLoginTokens;
                activity.appContainer().getUpdater().onResume(activity);
                return unit;
            }
            case 4: {
                Set tokens = MainActivity.handledLoginTokens; x4.k_2.e(activity, "context");
                // Television UI mode or a leanback device.
                UiModeManager uiModeManager = activity.getSystemService(UiModeManager.class);
                Integer modeType = null;
                // A missing UiModeManager leaves modeType null, so the answer rests on the
                // leanback feature check alone.
                if (uiModeManager != null) { modeType = uiModeManager.getCurrentModeType(); }
                boolean isTv;
                // Mode type 4 is the television type; any other type still counts as TV when the
                // device reports leanback.
                if (modeType != null && modeType.intValue() == 4) isTv = true;
                else isTv = activity.getPackageManager().hasSystemFeature("android.software.leanback");
                return Boolean.valueOf(isTv);
            }
            case 5: {
                Set tokens = MainActivity.handledLoginTokens;
                activity.appContainer().getUpdater().retryInstall(activity);
                return unit;
            }
            case 6: {
                Set tokens = MainActivity.handledLoginTokens;
                DeviceViewModel viewModel = new DeviceViewModel(activity.appContainer().api, activity.appContainer().authStore, activity.appContainer().device);
                return viewModel;
            }
            case 7: {
                Set tokens = MainActivity.handledLoginTokens; Object delays = HomeViewModel.RETRY_DELAYS;
                // Home model backed by the home repository, without link accounts, link handling
                // or the flag.
                HomeViewModel viewModel = new HomeViewModel(activity.appContainer().vpn, activity.appContainer().homeRepository, null, false, null);
                return viewModel;
            }
            case 8: {
                // Kinds 8 and 9 both clear the pending auth result.
                activity.authResult.setValue(null);
                return unit;
            }
            case 9: {
                activity.authResult.setValue(null);
                return unit;
            }
            case 10: {
                Object delays = HomeViewModel.RETRY_DELAYS; Object defaults = ServerPicker.Companion.getServers(); Set tokens = MainActivity.handledLoginTokens;
                ServerPicker picker = new ServerPicker(activity.appContainer().scope);
                // Home model driven by a new ServerPicker on the app scope instead of the VPN,
                // with no repository or link accounts.
                HomeViewModel viewModel = new HomeViewModel(picker, null, null, false, null);
                return viewModel;
            }
            case 11: {
                Set tokens = MainActivity.handledLoginTokens;
                // The login model gets a kind 16 provider, so calling that provider returns the
                // stored referral code.
                LoginViewModel viewModel = new LoginViewModel(activity.appContainer().api, activity.appContainer().authStore, activity.appContainer().device, new ActivityStateProvider(activity, 16));
                return viewModel;
            }
            case 12: {
                activity.backgroundPromptState.setValue(null);
                return unit;
            }
            case 13: {
                Object delays = HomeViewModel.RETRY_DELAYS; Set tokens = MainActivity.handledLoginTokens;
                app.vpn.dns.LambdaDispatcher take = new app.vpn.dns.LambdaDispatcher(1, activity.appContainer().linkParser, LinkParser.class, "take", "take(Ljava/lang/String;)Z", 0, 10);
                HomeViewModel viewModel = new HomeViewModel(activity.appContainer().vpn, activity.appContainer().homeRepository, activity.appContainer().getLinkAccounts(), false, take);
                return viewModel;
            }
            case 14: {
                Set tokens = MainActivity.handledLoginTokens;
                Session session = (Session) ((kotlinx.coroutines.flow.StateFlow) activity.appContainer().authStore.getSession()).getValue();
                // Null without a session; otherwise the access and refresh tokens, paired in that
                // order.
                return session == null ? null : new kotlin.Pair(session.accessToken, session.refreshToken);
            }
            case 15: {
                Set tokens = MainActivity.handledLoginTokens;
                Session session = (Session) ((kotlinx.coroutines.flow.StateFlow) activity.appContainer().authStore.getSession()).getValue();
                if (session == null) return null;
                // A limited session is treated like no session.
                if (session.limited) session = null;
                if (session == null) return null;
                String accountNumber = session.accountNumber;
                if (accountNumber == null) return null;
                // Last four digits of the account number.
                StringBuilder digits = new StringBuilder();
                // Keeps every digit and drops all other characters; for example, AB-12-3456 gives
                // 123456.
                int index = 0; int length = accountNumber.length();
                while (index < length) {
                    char ch = accountNumber.charAt(index);
                    if (Character.isDigit(ch)) digits.append(ch);
                    index++;
                }
                String digitString = digits.toString();
                if (digitString == null) return null;
                // Fewer than four digits, as when A1-2 gives 12, yield null. Four or more digits
                // go to W with the count 4.
                String lastDigitsSource = digitString.length() >= 4 ? digitString : null;
                return lastDigitsSource == null ? null : F4.p_2.W(lastDigitsSource, 4);
            }
            case 16: {
                // Reads the private preferences file first_run; the result is null when no
                // referral_code was stored.
                return activity.getSharedPreferences("first_run", 0).getString("referral_code", null);
            }
            default: {
                Set tokens = MainActivity.handledLoginTokens;
                // The payment warning is returned only while the VPN is active and routeAll is
                // set; in every other case the result is null.
                if (!activity.appContainer().vpn.isActive()) return null;
                VpnSettings settings = (VpnSettings) ((kotlinx.coroutines.flow.StateFlow) activity.appContainer().vpn.settingsStore.getSettings()).getValue();
                return !settings.routeAll ? null : "Включён VPN по ссылке, и всё идёт через VPN. Если банк не откроет оплату — отключите VPN на время оплаты.";
            }
        }
    }
}
