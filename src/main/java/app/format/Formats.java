package app.format;

import java.util.Locale;

/**
 * Text forms of traffic amounts for the server list.
 */
public final class Formats {
    private Formats() {
    }

    /**
     * Bytes as gigabytes (1024^3) with one decimal, without the unit: 1610612736 gives "1.5" in an
     * English locale.
     */
    public static String formatBytes(long bytes) {
        return String.format(Locale.getDefault(), "%.1f", bytes / 1073741824.0d);
    }
}
