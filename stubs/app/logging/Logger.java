// Stand-in for androidx.work.Logger: get() gives the logger, log writes a debug line.
package app.logging;

public final class Logger {
    private static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    public static Logger get() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
