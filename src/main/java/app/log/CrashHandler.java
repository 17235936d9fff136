package app.log;

/** Записывает непойманное исключение в файловый лог и передаёт его исходному обработчику. */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler delegate;

    public CrashHandler(Thread.UncaughtExceptionHandler delegate) {
        this.delegate = delegate;
    }

    @Override public final void uncaughtException(Thread thread, Throwable throwable) {
        // A failure while writing the log is swallowed, so the original handler still receives the
        // same thread and throwable.
        try {
            Log2.write(LogLevel.ERROR, "Crash", "Падение в потоке " + thread.getName(), throwable);
        } catch (Throwable t) {
            j4.a_2.b(t);
        }

        /* Прокачка дальше delegate. */
        if (delegate != null) {
            delegate.uncaughtException(thread, throwable);
        }
    }
}
