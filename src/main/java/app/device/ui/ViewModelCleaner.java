package app.device.ui;

import I4.m0_2;

public final class ViewModelCleaner implements u1.g_2 {
    public final DeviceViewModel viewModel;

    public ViewModelCleaner(u1.f_2 scope, DeviceViewModel deviceViewModel) {
        this.viewModel = deviceViewModel;
    }

    @Override // u1.g_2
    public final void a() {
        m0_2 job = this.viewModel.loadJob;
        if (job != null) {
            job.a(null);
        }
        this.viewModel.loadJob = null;
    }
}
