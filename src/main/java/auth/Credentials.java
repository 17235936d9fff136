package auth;

/**
 * User name and password of the local proxy, offered to a WebView page that asks for the realm "proxy".
 * ProxyOverrides publishes a fresh instance each time, so the pair is read together.
 */
public final class Credentials {
    public String user;
    public String password;
}
