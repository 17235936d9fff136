/*
 * Packs a target and an argument into a no-argument UI action: calling b runs the branch chosen by
 * kind and returns its result. Most branches forward arg to a callback held in target, or clear or
 * set a state holder. Others drive a WebView, copy text to the clipboard, start an external view
 * intent, choose between update download and update check, or pass refresh and account-switch work
 * to I4.D_2.v on a scope. Kind 3 instead returns a map built from a serial descriptor. Which
 * object sits in target and which in arg differs per kind, and each branch casts them accordingly.
 */
package app.actions;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlinx.serialization.descriptors.SerialDescriptor;

import app.auth2.LinkingTelegram;
import app.devices.DeviceInfo;
import app.devices.DevicesDialog;
import app.home.HomeButton;
import app.home.HomeViewModel;
import app.home.LinkDialogState;
import app.home.ServerGroup;
import app.log.Log2;
import app.blink.NavTab;
import app.payment.AccountKind;
import app.payment.CabinetWebController;
import app.sync.AccountSwitchHandoff;
import app.sync.AppRepository;
import app.sync.FailedState;
import app.sync.PendingHandoff;
import app.sync.RefreshTask;
import app.sync.UpdateManager;
import app.sync.UpdateState;
import app.vpn.VpnManager;
import app.vpn.ui.PaymentWebViewKt;
import space.galberix.android.MainActivity;
import space.galberix.android.ReleaseInfo;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonNames;

// UI callback holding a target and an argument; kind selects the action.
public final class UiActionHandler implements w4.a_2 {
    public final int kind;
    public final Object target;
    public final Object arg;

    public UiActionHandler(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Fixes kind to 14 and stores openAccountsPage in arg and onAction in target, the reverse of
     * the parameter order. Case 14 reads them back that way.
     */
    public UiActionHandler(w4.a_2 openAccountsPage, w4.c_2 onAction) {
        this.kind = 14;
        this.arg = openAccountsPage;
        this.target = onAction;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0: {
                ((w4.c_2) target).l((String) this.arg);
                return j4.A_2.a;
            }
            case 1: {
                WebView webView = (WebView) target;
                // Steps back in the WebView's history while there is one. Otherwise it calls the
                // fallback held in arg, so a back press is never lost.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    ((w4.a_2) this.arg).b();
                }
                return j4.A_2.a;
            }
            case 2: {
                // Reads Log2.logFile before logging a fixed message, then opens arg's URL through
                // PaymentWebViewKt.openExternalLink with the WebView in target.
                File logFile = Log2.logFile;
                Log2.info("SamplePay", "\u043e\u043f\u043b\u0430\u0442\u0430: " + "\u043e\u0442\u043a\u0440\u044b\u0442\u0430 \u0432 \u0431\u0440\u0430\u0443\u0437\u0435\u0440\u0435");
                String url = (String) this.arg;
                WebView webView = (WebView) this.target;
                Uri parse = Uri.parse(url);
                PaymentWebViewKt.openExternalLink(webView, parse);
                return j4.A_2.a;
            }
            case 3: {
                // Maps every element name (and its alternative names) to its index.
                LinkedHashMap indices = new LinkedHashMap<>();
                Json json = (Json) this.arg;
                JsonConfiguration configuration = json.getConfiguration();
                SerialDescriptor descriptor = (SerialDescriptor) target;
                // Lower-casing applies only when the configuration decodes enums
                // case-insensitively and the descriptor's kind equals T4.f_2.c. For any other
                // descriptor, names keep their case.
                boolean lowerCase = configuration.getDecodeEnumsCaseInsensitive() && x4.k_2.a(descriptor.getKind(), T4.f_2.c);
                X4.p_2.l(json, descriptor);
                int elementsCount = descriptor.getElementsCount();
                for (int i = 0; i < elementsCount; i++) {
                    Iterable annotations = descriptor.getElementAnnotations(i);
                    ArrayList nameAnnotations = new ArrayList<>();
                    for (Object annotation : annotations) {
                        if (annotation instanceof JsonNames) {
                            nameAnnotations.add(annotation);
                        }
                    }
                    // Only the annotation that k4.l_2.G picks from the JsonNames list supplies
                    // alternative names.
                    JsonNames jsonNames = (JsonNames) k4.l_2.G(nameAnnotations);
                    if (jsonNames != null) {
                        String[] alternatives = jsonNames.names();
                        if (alternatives != null) {
                            for (String name : alternatives) {
                                if (lowerCase) {
                                    name = name.toLowerCase(Locale.ROOT);
                                }
                                X4.p_2.d(indices, descriptor, name, i);
                            }
                        }
                    }
                    String key;
                    // The element's own name is registered only when lower-casing applies. For
                    // example, element 0 named "Id" with alternative "identifier" maps both
                    // "identifier" and "id" to 0. Without lower-casing, only "identifier" is added
                    // here.
                    if (lowerCase) {
                        key = descriptor.getElementName(i).toLowerCase(Locale.ROOT);
                    } else {
                        key = null;
                    }
                    if (key != null) {
                        X4.p_2.d(indices, descriptor, key, i);
                    }
                }
                // With no names registered, the result is k4.u_2.h instead of the empty map.
                return indices.isEmpty() ? k4.u_2.h : indices;
            }
            case 4: {
                // Hands I4.D_2.v the repository's scope and a new RefreshTask over the VpnManager
                // in arg. b returns right after that call.
                I4.D_2.v(((AppRepository) target).scope, null, null, new RefreshTask((VpnManager) this.arg, null), 3);
                return j4.A_2.a;
            }
            case 5: {
                ((androidx.compose.runtime.MutableState) this.arg).setValue(null);
                CabinetWebController it = (CabinetWebController) target;
                if (x4.k_2.a(it.uiState.getValue(), AccountKind.INSTANCE)) {
                    String pathToReload = (String) it.getCurrentPath().getValue();
                    // Reloads the remembered path through startLoad. With no path, it falls back
                    // to the WebView's own reload.
                    if (pathToReload != null) {
                        it.startLoad(pathToReload);
                    } else {
                        it.webView.reload();
                    }
                }
                return j4.A_2.a;
            }
            case 6: {
                MainActivity mainActivity = (MainActivity) target;
                // Clears authResult before passing the account-switch work to I4.D_2.v. The lambda
                // captures the handoff token now, so it does not read arg again later.
                mainActivity.authResult.setValue(null);
                PendingHandoff handoff = (PendingHandoff) this.arg;
                I4.D_2.v(mainActivity.getAppContainer().scope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> new AccountSwitchHandoff(mainActivity, handoff.token).run((kotlin.coroutines.Continuation) cont), 3);
                return j4.A_2.a;
            }
            case 7: {
                // A busy dialog cannot be dismissed: the holder keeps its value until busy is
                // false.
                if (!((LinkDialogState) target).busy) {
                    ((F.c0_2) this.arg).setValue(null);
                }
                return j4.A_2.a;
            }
            case 8: {
                MainActivity mainActivity = (MainActivity) target;
                Object clipboard = mainActivity.getSystemService(ClipboardManager.class);
                if (clipboard != null) {
                    ((ClipboardManager) clipboard).setPrimaryClip(ClipData.newPlainText("SampleApp", (String) this.arg));
                }
                // Shows the fixed notice even when the clipboard service is unavailable and
                // nothing was copied.
                Toast.makeText((Context) mainActivity, (CharSequence) "\u041d\u043e\u043c\u0435\u0440 \u0441\u043a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u043d", (int) 0).show();
                return j4.A_2.a;
            }
            case 9: {
                // target must be a FailedState, or the cast throws. A release present in it means
                // download that release, and none means run a forced update check.
                ReleaseInfo it = ((FailedState) ((UpdateState) target)).release;
                UpdateManager updateManager = (UpdateManager) this.arg;
                if (it != null) {
                    updateManager.downloadUpdate();
                    return j4.A_2.a;
                }
                updateManager.checkUpdate(true);
                return j4.A_2.a;
            }
            case 10: {
                ((w4.c_2) this.target).l((NavTab) this.arg);
                return j4.A_2.a;
            }
            case 11: {
                Context context = (Context) this.target;
                LinkingTelegram linking = (LinkingTelegram) this.arg;
                // Any Throwable from parsing or starting the view intent is caught and passed to
                // j4.a_2.b, so a missing handler app does not end b with an exception.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(linking.botUrl));
                    context.startActivity(intent);
                } catch (Throwable b) {
                    j4.a_2.b(b);
                }
                return j4.A_2.a;
            }
            case 12: {
                DevicesDialog.Actions deviceState = new DevicesDialog.Actions((DeviceInfo) this.target);
                ((F.c0_2) this.arg).setValue(deviceState);
                return j4.A_2.a;
            }
            case 13: {
                ((w4.a_2) this.target).b();
                ((w4.a_2) this.arg).b();
                return j4.A_2.a;
            }
            case 14: {
                w4.a_2 openAccountsPage = (w4.a_2) this.arg;
                openAccountsPage.b();
                w4.c_2 onAction = (w4.c_2) this.target;
                onAction.l("sampleapp://web?path=/profile/accounts");
                return j4.A_2.a;
            }
            case 15: {
                ((HomeViewModel) this.target).selectedItem.setValue(null);
                ((w4.a_2) this.arg).b();
                return j4.A_2.a;
            }
            case 16: {
                HomeButton it = (HomeButton) this.arg;
                String action = it.action;
                ((w4.c_2) this.target).l(action);
                return j4.A_2.a;
            }
            case 17: {
                ServerGroup it = (ServerGroup) this.arg;
                String id = it.id;
                ((w4.c_2) this.target).l(id);
                return j4.A_2.a;
            }
            // Kinds 18 and above store the ServerGroup from target into the holder in arg.
            default: {
                ((F.c0_2) this.arg).setValue((ServerGroup) this.target);
                return j4.A_2.a;
            }
        }
    }
}
