package app.sync;

/** Result of parsing a link: a login token, a pair token or a referral code. */
public interface DeepLinkResult {}
