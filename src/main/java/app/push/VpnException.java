/*
 * Checked exception for VPN failures, with empty, message-only and message-with-cause
 * constructors.
 */
package app.push;

public final class VpnException extends Exception {
    public VpnException() {
    }

    public VpnException(String message) {
        super(message);
    }

    public VpnException(String message, Throwable cause) {
        super(message, cause);
    }
}
