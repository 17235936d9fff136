/*
 * Cancels the view model's running load job, if there is one, and clears the slot so that a later
 * call does nothing and a new job can be stored.
 */
package app.device.ui;

import kotlinx.coroutines.Job;

public final class ViewModelCleaner implements u1.g_2 {
    public final DeviceViewModel viewModel;

    public ViewModelCleaner(androidx.lifecycle.compose.LifecycleStartStopEffectScope scope, DeviceViewModel deviceViewModel) {
        this.viewModel = deviceViewModel;
    }

    @Override // u1.g_2
    public final void a() {
        Job job = this.viewModel.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        this.viewModel.loadJob = null;
    }
}
