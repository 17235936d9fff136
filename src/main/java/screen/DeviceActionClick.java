package screen;

import app.home.LimitDevice;

/**
 * Button of a device row on the device-limit card: unless an action is already running, hands the
 * device's hwid to the row's action (kind 0 transfer to this phone, kind 1 disconnect).
 */
public final class DeviceActionClick implements w4.a_2 {
    public final boolean busy;
    public final w4.c_2 action;
    public final LimitDevice device;
    public final int kind;

    public DeviceActionClick(boolean busy, w4.c_2 action, LimitDevice device, int kind) {
        this.busy = busy;
        this.action = action;
        this.device = device;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        if (!this.busy) {
            this.action.l(this.device.hwid);
        }
        return j4.A_2.a;
    }
}
