/*
 * Callback selected by kind that receives a value and a continuation on behalf of a HomeViewModel.
 * Kinds 0 and 1 treat each unit received as a signal to call load(true). Other kinds receive
 * HomeData and pass its server order to the view model's vpn.
 */
package app.sync;

import app.home.HomeData;
import app.home.HomeViewModel;

public final class FlagHandler implements L4.i_2 {

    public final int kind;
    public final HomeViewModel owner;

    public FlagHandler(HomeViewModel homeViewModel, int kind) {
        this.kind = kind;
        this.owner = homeViewModel;
    }

    @Override
    public final Object h(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0: {
                kotlin.Unit unit = (kotlin.Unit) obj;
                this.owner.load(true);
                return j4.A_2.a;
            }
            case 1: {
                kotlin.Unit unit = (kotlin.Unit) obj;
                this.owner.load(true);
                return j4.A_2.a;
            }
            default: {
                HomeData homeData = (HomeData) obj;
                // The identity check skips the EMPTY_STATE instance itself, so its serverOrder
                // never reaches setOrder.
                if (homeData != HomeViewModel.EMPTY_STATE) {
                    this.owner.vpn.setOrder(homeData.serverOrder);
                }
                return j4.A_2.a;
            }
        }
    }
}
