// Stand-in for a library request callback's base type under an invented name.
package client;

public interface CallbackHolder {
}
