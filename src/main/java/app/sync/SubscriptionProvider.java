/*
 * No-argument callback selected by kind that reads from or acts on an AppRepository. Kinds 0 and 2
 * report whether the auth store's session state flow holds a non-null value. Kind 1 returns the
 * cached subscription body string, or null when none is stored. Other kinds hand a LogoutSuspend
 * block, with the repository's scope, to I4.D_2.v.
 */
package app.sync;

public final class SubscriptionProvider implements w4.a_2 {

    public final int kind;
    public final AppRepository owner;

    public SubscriptionProvider(AppRepository appRepository, int kind) {
        this.kind = kind;
        this.owner = appRepository;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                AppRepository appRepository = this.owner;
                return Boolean.valueOf(((kotlinx.coroutines.flow.MutableStateFlow) appRepository.authStore.getSession()).getValue() != null);
            case 1:
                return this.owner.homeCache.getString("subscription_body", null);
            case 2:
                AppRepository appRepository2 = this.owner;
                return Boolean.valueOf(((kotlinx.coroutines.flow.MutableStateFlow) appRepository2.authStore.getSession()).getValue() != null);
            default:
                AppRepository appRepository3 = this.owner;
                I4.D_2.v(appRepository3.scope, null, null, new LogoutSuspend(appRepository3, null), 3);
                return j4.A_2.a;
        }
    }
}
