/*
 * Names the six style variants that the button composables accept.
 */
package app.blink;

public enum ButtonStyle {
    Primary,
    Promo,
    Trial,
    Secondary,
    Google,
    Outline
}
