/*
 * Flow collector that handles each DeepLinkResult for MainActivity by subtype: login token,
 * referral link or pair token. For every emission it reads the current Session from the auth store
 * and uses it to decide whether to act or only show a toast. equals and hashCode are delegated to
 * the function object from getFunctionDelegate, which refers to openOurLink on this activity.
 */
package app.sync;

import android.widget.Toast;

import app.log.Log2;
import app.session.Session;
import kotlin.Function;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionAdapter;
import kotlinx.coroutines.flow.FlowCollector;

import java.io.File;
import java.util.Set;

import space.galberix.android.MainActivity;

public final class LinkIntentHandler implements FlowCollector, FunctionAdapter {
    public final MainActivity activity;

    public LinkIntentHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Function getFunctionDelegate() {
        return new x4.a_2(2, 4, MainActivity.class, this.activity, "openOurLink", "openOurLink(Lspace/galberix/android/OurLinks$Request;)V");
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FlowCollector) && (obj instanceof FunctionAdapter) && getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        DeepLinkResult result = (DeepLinkResult) obj;
        Set set = MainActivity.handledLoginTokens;
        MainActivity mainActivity = this.activity;
        Session value = (Session) ((kotlinx.coroutines.flow.MutableStateFlow) mainActivity.getAppContainer().authStore.getSession()).getValue();
        if (result instanceof LoginToken) {
            Integer numParseUserIdFromToken;
            // The login is skipped with a toast only when a non-limited session exists and the
            // user id parsed from the token equals its userId. No session, a limited session or an
            // unparsable token all proceed to login.
            if (value != null && !value.limited && (numParseUserIdFromToken = MainActivity.parseUserIdFromToken(((LoginToken) result).token)) != null && numParseUserIdFromToken.intValue() == value.userId) {
                Toast.makeText(this.activity, "Вы уже вошли в этот аккаунт", Toast.LENGTH_SHORT).show();
            } else {
                LoginToken accountLinkScan = (LoginToken) result;
                // The token is dropped from handledLoginTokens first, so the set no longer holds
                // it when startLinkLogin runs.
                MainActivity.handledLoginTokens.remove(accountLinkScan.token);
                this.activity.startLinkLogin(accountLinkScan.token, false, false);
            }
        } else if (result instanceof ReferralLink) {
            if (value == null) {
                // Without a session, the code is saved under referral_code in the first_run
                // preferences, and apply writes it asynchronously. With a session, nothing is
                // stored.
                this.activity.getSharedPreferences("first_run", 0).edit().putString("referral_code", ((ReferralLink) result).code).apply();
                File file = Log2.logFile;
                Log2.info("Referral", "код приглашения из «＋»");
                Toast.makeText(this.activity, "Приглашение сохранено — оно сработает, когда вы создадите аккаунт", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this.activity, "Это ссылка-приглашение — она работает только для нового аккаунта", Toast.LENGTH_LONG).show();
            }
        } else {
            if (!(result instanceof PairToken)) {
                // Any subtype other than the three handled ones throws I4.t_2.
                throw new I4.t_2(0);
            }
            if (value == null) {
                Toast.makeText(this.activity, "Это QR-код входа для другого устройства — отсканируйте его телефоном, где вы уже вошли в аккаунт", Toast.LENGTH_LONG).show();
            } else if (value.limited) {
                Toast.makeText(this.activity, "Этот телефон вошёл по коду — впустить другое устройство может только телефон владельца аккаунта", Toast.LENGTH_LONG).show();
            } else {
                // Only a non-limited session gets here. The pair token is placed in
                // getPendingResult before the add_device section link is emitted.
                this.activity.getPendingResult().set(((PairToken) result).token);
                this.activity.webOpenEvents.tryEmit("galberix://section/add_device");
            }
        }
        return Unit.INSTANCE;
    }
}
