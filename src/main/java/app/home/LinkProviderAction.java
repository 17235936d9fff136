/*
 * Starts the account-linking flow on HomeViewModel: invoke() passes a fixed key string chosen by
 * variant, together with the stored link callback, to startPurchase and returns
 * UnitValue.INSTANCE. b() delegates to invoke().
 */
package app.home;

import app.collections.Checks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.units.UnitValue;

public final class LinkProviderAction implements Function0, w4.a_2 {

    @Override
    public final Object b() {
        return invoke();
    }
    // 0 links a Google account, any other value a Telegram account.
    public final int variant;
    public final HomeViewModel viewModel;
    public final Function1 link;

    public LinkProviderAction(HomeViewModel viewModel, Function1 link, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.link = link;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                HomeViewModel homeViewModel = this.viewModel;
                // getClass() makes a null viewModel fail with NullPointerException, and
                // checkNotNullParameter rejects a null link; both checks run before startPurchase.
                homeViewModel.getClass();
                Function1 link = this.link;
                Checks.checkNotNullParameter(link, "link");
                // The key string is the only difference between the two branches; the link
                // callback is passed through as it is.
                homeViewModel.startPurchase("link_google", link);
                return UnitValue.INSTANCE;
            default:
                HomeViewModel homeViewModel2 = this.viewModel;
                homeViewModel2.getClass();
                Function1 link2 = this.link;
                Checks.checkNotNullParameter(link2, "link");
                homeViewModel2.startPurchase("link_telegram", link2);
                return UnitValue.INSTANCE;
        }
    }
}
