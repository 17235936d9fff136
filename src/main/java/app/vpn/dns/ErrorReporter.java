package app.vpn.dns;

/**
 * Takes an error to report; LambdaDispatcher case 0 hands its Throwable argument on to report.
 */
public interface ErrorReporter {
    void report(Throwable error);
}
