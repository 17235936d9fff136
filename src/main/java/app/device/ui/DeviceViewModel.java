/*
 * Holds the API client, session manager and device for one device screen, along with a state flow
 * that starts at InitialState.INSTANCE and a slot for a running load job that ViewModelCleaner
 * cancels and clears.
 */
package app.device.ui;

import androidx.lifecycle.c0_2;
import app.network.ApiClient;
import app.session.SessionManager;
import kotlinx.coroutines.Job;
import L4.F_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import space.galberix.core.api.DeviceDto;

public final class DeviceViewModel extends c0_2 {
    public final ApiClient api;
    public final SessionManager session;
    public final DeviceDto device;
    public final MutableStateFlow _state;
    /**
     * Both names refer to the same flow object, so anything written through _state is seen through
     * state.
     */
    public final MutableStateFlow state;
    public Job loadJob;

    public DeviceViewModel(ApiClient apiClient, SessionManager sessionManager, DeviceDto deviceDto) {
        x4.k_2.e(apiClient, "api");
        x4.k_2.e(sessionManager, "session");
        x4.k_2.e(deviceDto, "device");
        this.api = apiClient;
        this.session = sessionManager;
        this.device = deviceDto;
        InitialState initialState = InitialState.INSTANCE;
        this._state = F_2.b(initialState);
        this.state = this._state;
    }
}
