/*
 * Identifies the sign-in provider an auth state was reached through.
 */
package app.auth2;

public enum AuthProvider {
    Google,
    Telegram
}
