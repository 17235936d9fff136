package auth;

/**
 * User name and password of the local proxy, published as one object by ProxyOverrides and offered
 * to WebView proxy challenges.
 */
public final class Credentials {
    public volatile Object user;
    public volatile Object password;
}
