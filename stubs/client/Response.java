// Stand-in for a library request response under an invented name.
package client;

public class Response {
}
