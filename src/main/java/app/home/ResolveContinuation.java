/*
 * Suspended-call frame for HomeViewModel.fetchHome. It keeps a view model, a repository entry, an
 * iterator and a long across suspension, and on resume calls fetchHome again with itself.
 */
package app.home;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public HomeViewModel savedViewModel;
    public app.sync.HomeRepository savedEntry;
    public Iterator savedIterator;
    public long savedLong;
    public Object result;
    public int label;
    public final HomeViewModel viewModel;

    public ResolveContinuation(HomeViewModel homeViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit on label tells fetchHome that this frame is being resumed, so it continues
        // from the saved label and fields rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchHome(null, this);
    }
}
