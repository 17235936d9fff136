/*
 * Log severities, each carrying the letter written into log lines.
 */
package app.log;

public enum LogLevel {
    INFO('I'), WARN('W'), ERROR('E');

    public final char code;

    LogLevel(char c) { this.code = c; }
}
