// Stand-in for a library token fetcher under an invented name.
package core;

public interface TokenSource {
    Object fetchToken() throws Exception;
}
