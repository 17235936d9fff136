/*
 * Scans message text for the first whitespace-separated word containing "://", parses it as a URI
 * and turns it into a DeepLinkResult. It yields a ReferralLink when the link is https on an
 * allowed host with an /r/<code> path; otherwise it yields a LoginToken or PairToken taken from
 * the t= query value. The token cases are tried in order: the custom scheme with host login, then
 * https on the configured host with path /app/open, then the custom scheme with host pair.
 * parseLink returns true exactly when one of these produced a result.
 */
package app.sync;

import kotlin.text.Regex;
import java.util.List;
import kotlin.text.MatchResult;
import F4.p_2;
import F4.w_2;
import J2.e_2;
import K4.g_2;
import L4.d_2;
import app.vpn.ui.ChannelFactory;
import kotlin.ResultKt;
import kotlin.Result;
import k4.CollectionsKt;
import k4.SetsKt;
import app.collections.Intrinsics;

import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LinkParser {

    /**
     * matches tests the whole string, so a token may contain only letters, digits, dot, underscore
     * and hyphen; "ab+c", or a token with a space, is rejected.
     */
    public static final Regex TOKEN_PATTERN = new Regex("[A-Za-z0-9._-]+");

    public static final Set ALLOWED_HOSTS;

    /**
     * Example: the path "/r/abc_12/" matches and captures abc_12; "/r/ab" is too short and
     * "/r/abc/x" has extra text, so neither matches.
     */
    public static final Regex REFERRAL_PATH_PATTERN =
            new Regex("/r/([A-Za-z0-9_-]{3,32})/?");

    /** Host whose https /app/open links carry a login token. */
    public final String host;
    /** Channel that parsed results are sent to. */
    public final g_2 channel;
    /** Read side of {@link #channel}. */
    public final d_2 channelFlow;

    static {
        ALLOWED_HOSTS = SetsKt.g(new String[]{"site-one.example", "site-two.example"});
    }

    public LinkParser(String str) {
        this.host = str;
        this.channel = ChannelFactory.create(-1, 6, null);
        this.channelFlow = new d_2(channel);
    }

    /** Parses a message text and sends a {@link DeepLinkResult} when it holds a known link. */
    public final boolean parseLink(String text) {
        Iterable chunks;
        DeepLinkResult result = null;

        // split on whitespace
        Pattern pattern = Pattern.compile("\\s+");
        p_2.K(0);
        Matcher matcher = pattern.matcher(text);
        if (!matcher.find()) {
            chunks = e_2.c(text.toString());
        } else {
            ArrayList list = new ArrayList<>(10);
            int start = 0;
            do {
                list.add(text.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            list.add(text.subSequence(start, text.length()).toString());
            chunks = list;
        }

        // first word containing "://"
        Object containsScheme = null;
        Iterator schemeIt = chunks.iterator();
        // Only one word is ever tried, so a later link in the same message is ignored even when
        // the first one yields nothing.
        for (;;) {
            if (!schemeIt.hasNext()) break;
            Object t = schemeIt.next();
            if (p_2.s((String) t, "://", false)) {
                containsScheme = t;
                break;
            }
        }
        String raw = (String) containsScheme;
        if (raw != null) {
            Object URI;
            Object tmp1;
            // A word that is not a valid URI throws here; the failure is caught and becomes a null
            // URI, so parseLink returns false instead of throwing.
            try {
                tmp1 = new URI(raw);
            } catch (Throwable tags) {
                tmp1 = ResultKt.createFailure(tags);
            }
            URI = (URI) (tmp1 instanceof Result.Failure ? null : tmp1);

            if (URI != null) {
                String scheme = ((URI) URI).getScheme();
                String schemeLower = scheme != null ? scheme.toLowerCase(Locale.ROOT) : null;

                // referral path on an allowed https host
                if (Intrinsics.areEqual(schemeLower, "https")) {
                    Iterable<String> allowlist = ALLOWED_HOSTS;
                    String host = ((URI) URI).getHost();
                    String hostNormalized = host != null ? host.toLowerCase(Locale.ROOT) : null;
                    if (hostNormalized != null) {
                        hostNormalized = p_2.H(hostNormalized, "www.");
                    }
                    // allowed only gates the referral check; an https link on another host can
                    // still yield a login token below.
                    boolean allowed = CollectionsKt.q(allowlist, hostNormalized);
                    if (allowed) {
                        String path = ((URI) URI).getPath();
                        // A URI without a path is matched as an empty string, which never matches
                        // the referral pattern.
                        if (path == null) path = "";
                        MatchResult match =
                                (MatchResult) REFERRAL_PATH_PATTERN.matchEntire(path);
                        if (match != null) {
                            // Group 1 is the code without the /r/ prefix or the trailing slash.
                            result = new ReferralLink((String) ((List) match.getGroupValues()).get(1));
                        }
                    }
                }

                // login or pair token from the t= query parameter
                if (result == null) {
                    URI accepts = (URI) URI;
                    // The raw query is split on '&' before decoding, so an encoded %26 inside the
                    // token cannot split it; it decodes to '&' and then fails TOKEN_PATTERN.
                    String rawQuery = accepts.getRawQuery();
                    String query = rawQuery != null ? rawQuery : "";
                    Iterable queryKeys = p_2.M(query, new char[]{'&'}, 0, 6);
                    String tokenKv = null;
                    Iterator queryIt = queryKeys.iterator();
                    for (;;) {
                        if (!queryIt.hasNext()) break;
                        Object element = queryIt.next();
                        // The loop stops at the first entry that w_2.n accepts with "t=", so any
                        // later such entry is ignored.
                        if (w_2.n((String) element, "t=", false)) {
                            tokenKv = (String) element;
                            break;
                        }
                    }
                    if (tokenKv != null) {
                        String rawTok = p_2.H(tokenKv, "t=");
                        // URLDecoder also turns '+' into a space, which TOKEN_PATTERN then
                        // rejects.
                        String tokenCandidate = URLDecoder.decode(rawTok, java.nio.charset.StandardCharsets.UTF_8);
                        if (tokenCandidate != null) {
                            if (!TOKEN_PATTERN.matches(tokenCandidate)) tokenCandidate = null;
                            if (tokenCandidate != null) {
                                Object scheme2 = ((URI) URI).getScheme();
                                if (scheme2 != null) {
                                    scheme2 = (Object) (((String) scheme2).toLowerCase(Locale.ROOT));
                                }
                                Object host2 = ((URI) URI).getHost();
                                if (host2 != null) {
                                    host2 = (Object) (((String) host2).toLowerCase(Locale.ROOT));
                                }
                                DeepLinkResult headToken = null;
                                if (Intrinsics.areEqual(scheme2, "galberix")) {
                                    if (Intrinsics.areEqual(host2, "login")) {
                                        headToken = new LoginToken(tokenCandidate);
                                    }
                                }
                                if (headToken == null) {
                                    LoginToken extraToken = null;
                                    if (Intrinsics.areEqual(scheme2, "https")) {
                                        if (host2 != null) {
                                            // this.host is lowercased like host2; when it is null,
                                            // equals returns false and no https login token is
                                            // made.
                                            Object configuredHost = this.host;
                                            if (configuredHost != null) {
                                                configuredHost = (Object) (((String) configuredHost).toLowerCase(Locale.ROOT)
                                                );
                                            }
                                            if (((String) host2).equals(configuredHost)) {
                                                Object linkPath = ((URI) URI).getPath();
                                                // The path must be exactly /app/open, so
                                                // "/app/open/" or a different letter case does not
                                                // match.
                                                if (Intrinsics.areEqual(linkPath, "/app/open")) {
                                                    extraToken = new LoginToken(tokenCandidate);
                                                }
                                            }
                                        }
                                    }
                                    headToken = extraToken;
                                }
                                // The pair check comes last, so under the custom scheme the host
                                // alone decides between login and pair.
                                if (headToken == null) {
                                    PairToken pairToken = null;
                                    if (Intrinsics.areEqual(scheme2, "galberix")) {
                                        if (Intrinsics.areEqual(host2, "pair")) {
                                            pairToken = new PairToken(tokenCandidate);
                                        }
                                    }
                                    headToken = pairToken;
                                }


                                result = headToken;
                            }
                        }
                    }
                }
            }
        }
        // result stays null when no usable word, URI, referral match or valid token was found.
        if (result != null) {
            channel.q(result);
            return true;
        }
        else return false;
    }
}
