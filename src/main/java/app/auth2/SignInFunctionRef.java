/*
 * Zero-argument callable bound to a view model receiver, where an int variant picks one of 22
 * branches in invoke(). Variants 0 through 12 cast the receiver to LoginViewModel, and any other
 * value casts it to HomeViewModel. Each branch mutates the receiver's state flows, cancels a job,
 * calls a view model method or starts a login coroutine, then returns Unit. The receiver must
 * match the type its variant expects, otherwise the cast throws ClassCastException. The
 * two-argument constructor fixes the owner to LoginViewModel, so it only suits variants below 13.
 */
package app.auth2;

import app.fonts.PromoActionsJob;
import app.home.HomeViewModel;
import app.home.LinkDialogState;
import app.sync.HomeRepository;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlinx.coroutines.Job;

public final class SignInFunctionRef extends x4.i_2 implements w4.a_2 {
    // Selects which view model action invoke() runs
    public final int variant;

    /**
     * General form taking the reference metadata explicitly; here the receiver may be either view
     * model, as long as it matches the variant.
     */
    public SignInFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, flags, owner, receiver, name, signature);
        this.variant = variant;
    }

    public SignInFunctionRef(LoginViewModel loginViewModel, int i) {
        // Derives name and signature from functionName(i), giving a no-argument void signature
        // such as startFree()V for variant 6, with arity and flags both 0.
        super(0, 0, LoginViewModel.class, loginViewModel, functionName(i), functionName(i) + "()V");
        this.variant = i;
    }

    // Name of the LoginViewModel member that the given variant refers to
    private static String functionName(int i) {
        switch (i) {
            case 1:
                return "startPaid";
            case 2:
                return "dismissTrialUsed";
            case 3:
                return "startPaid";
            case 4:
                return "dismissError";
            case 5:
                return "dismissNotice";
            case 6:
                return "startFree";
            case 7:
                return "haveAccount";
            case 8:
                return "enterEmail";
            case 9:
                return "loginWithQr";
            case 10:
                return "back";
            default:
                return "signInInstead";
        }
    }

    @Override
    public final Object b() {
        // Forwards to invoke(), so both entry points run the same variant.
        return invoke();
    }

    @Override
    public final Object invoke() {
        // No branch catches exceptions, so failures from the called methods reach the caller of
        // invoke().
        switch (this.variant) {
            case 0:
                LoginViewModel loginViewModel = (LoginViewModel) this.receiver;
                // Variant 0 clears the Telegram busy flag and also cancels pending work, whereas
                // variant 2 below only clears the flag.
                loginViewModel.getTelegramBusyMutable().setValue(false);
                loginViewModel.cancelPending();
                return Unit.INSTANCE;
            case 1:
                ((LoginViewModel) this.receiver).checkTelegramLogin();
                return Unit.INSTANCE;
            case 2:
                LoginViewModel loginViewModel2 = (LoginViewModel) this.receiver;
                loginViewModel2.getTelegramBusyMutable().setValue(false);
                return Unit.INSTANCE;
            case 3:
                ((LoginViewModel) this.receiver).checkTelegramLogin();
                return Unit.INSTANCE;
            case 4:
                ((LoginViewModel) this.receiver).getErrorMutable().setValue(null);
                return Unit.INSTANCE;
            case 5:
                ((LoginViewModel) this.receiver).getPendingMessageMutable().setValue(null);
                return Unit.INSTANCE;
            case 6:
                LoginViewModel loginViewModel3 = (LoginViewModel) this.receiver;
                // startLogin receives a lambda that passes its continuation straight through to
                // checkTrialAndRegister; the cast adapts it to Function1.
                loginViewModel3.startLogin((kotlin.jvm.functions.Function1) cont -> PairDeviceCoroutineKt.checkTrialAndRegister(loginViewModel3, (kotlin.coroutines.Continuation) cont));
                return Unit.INSTANCE;
            case 7:
                ((LoginViewModel) this.receiver).cancelPending();
                return Unit.INSTANCE;
            case 8:
                LoginViewModel loginViewModel4 = (LoginViewModel) this.receiver;
                // Cancels any running auth job before moving to email entry, so it does not keep
                // running alongside the new state. A null job means there is nothing to cancel.
                Job job = loginViewModel4.authJob;
                if (job != null) {
                    job.cancel(null);
                }
                // EmailEntry(null) starts email entry with no error set.
                loginViewModel4.authStateMutable.setValue(new EmailEntry(null));
                return Unit.INSTANCE;
            case 9:
                LoginViewModel loginViewModel5 = (LoginViewModel) this.receiver;
                // Variants 9 and 12 both run pairDevice and differ only in the boolean, which is
                // false here and true in variant 12.
                loginViewModel5.startLogin((kotlin.jvm.functions.Function1) cont -> PairDeviceCoroutineKt.pairDevice(loginViewModel5, false, (kotlin.coroutines.Continuation) cont));
                return Unit.INSTANCE;
            case 10:
                ((LoginViewModel) this.receiver).refreshState();
                return Unit.INSTANCE;
            case 11:
                LoginViewModel loginViewModel6 = (LoginViewModel) this.receiver;
                // Builds a fresh PromoActionsJob on each call and runs it as the login body.
                loginViewModel6.startLogin((kotlin.jvm.functions.Function1) cont -> new PromoActionsJob(loginViewModel6).invoke((kotlin.coroutines.Continuation) cont));
                return Unit.INSTANCE;
            case 12:
                LoginViewModel loginViewModel7 = (LoginViewModel) this.receiver;
                loginViewModel7.startLogin((kotlin.jvm.functions.Function1) cont -> PairDeviceCoroutineKt.pairDevice(loginViewModel7, true, (kotlin.coroutines.Continuation) cont));
                return Unit.INSTANCE;
            case 13:
                HomeViewModel homeViewModel = (HomeViewModel) this.receiver;
                // Cancels the refresh job, if one exists, before clearing the banner text.
                Job job2 = homeViewModel.refreshJob;
                if (job2 != null) {
                    job2.cancel(null);
                }
                homeViewModel.bannerText.setValue(null);
                return Unit.INSTANCE;
            case 14:
                HomeViewModel homeViewModel2 = (HomeViewModel) this.receiver;
                // Only while a refresh is in progress is the backend asked to start its "close"
                // background job, and a null backend skips that call. isRefreshing is reset to
                // false in every case.
                if (((Boolean) homeViewModel2.isRefreshing.getValue()).booleanValue()) {
                    HomeRepository homeBackend = homeViewModel2.backend;
                    if (homeBackend != null) {
                        ((HomeRepository) homeBackend).startBackgroundJob("close");
                    }
                }
                homeViewModel2.isRefreshing.setValue(false);
                return Unit.INSTANCE;
            case 15:
                ((HomeViewModel) this.receiver).promo.setValue(null);
                return Unit.INSTANCE;
            case 16:
                MutableStateFlow flowValue = ((HomeViewModel) this.receiver).errorMessage;
                // Overwrites errorMessage unconditionally, unlike variant 17, which checks the
                // busy flag first.
                flowValue.setValue(new LinkDialogState(7, (String) null, (String) null, false));
                return Unit.INSTANCE;
            case 17:
                MutableStateFlow flowValue2 = ((HomeViewModel) this.receiver).errorMessage;
                LinkDialogState linkDialogState = (LinkDialogState) flowValue2.getValue();
                // Clears the dialog state only when there is none or it is not busy, so a busy
                // dialog is left unchanged; for example, busy=true keeps the current value.
                if (linkDialogState == null || !linkDialogState.busy) {
                    flowValue2.setValue(null);
                }
                return Unit.INSTANCE;
            case 18:
                ((HomeViewModel) this.receiver).toggleConnection();
                return Unit.INSTANCE;
            case 19:
                ((HomeViewModel) this.receiver).onPingAll();
                return Unit.INSTANCE;
            case 20:
                ((HomeViewModel) this.receiver).selectedItem.setValue(null);
                return Unit.INSTANCE;
            default:
                ((HomeViewModel) this.receiver).snackbarMessage.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
