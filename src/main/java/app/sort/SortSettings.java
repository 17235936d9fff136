package app.sort;

import java.util.List;

/**
 * The sort choices a server list offers: its mode and the options to pick from.
 */
public final class SortSettings {
    public final int mode;
    public final List options;

    public SortSettings(int mode, List options) {
        this.mode = mode;
        this.options = options;
    }
}
