/*
 * Runs one of thirteen single-argument callbacks chosen by caseIndex: filling a lazy server list,
 * cleanup after a failure, a subscription match test, JSON stat updates, link routing, a
 * connection-state outline, a user JSON entry, a sort change and a bypass-app toggle. The meaning
 * and type of target and state depend on the case, and the two constructors differ only in
 * parameter order. Most cases return Unit, but case 3 returns a Boolean and cases 4 and 5 return a
 * new JsonObject.
 */
package app.device.ui;

import app.home.HomeViewModel;
import app.home.ScreenState;
import app.log.ConfigTransform;
import app.json.JsonBuilders;
import app.lazy.ItemKeyLambda;
import app.autostart.FilterLambda;
import app.sort.ServerSort;
import app.sort.SortChange;
import app.sort.SortSettings;
import app.sync.LinkStatsReporter;
import app.sync.SubscriptionManager;
import app.blink.CrazyColors;
import app.blink.ConnectionState;
import app.vpn.ShareLinkParser;
import app.vpn.DefaultBypassApps;
import app.vpn.LinkProfile;
import app.vpn.ui.SupportScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import space.galberix.android.MainActivity;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonPrimitive;

// Several one-argument callbacks share this class; caseIndex picks the one to run.
public final class UiCallback implements Function1, w4.c_2 {
    public final int caseIndex;
    public final Object target;
    public final Object state;

    /**
     * The boolean parameter is ignored; it only gives this constructor a signature distinct from
     * the other one.
     */
    public UiCallback(int caseIndex, Object target, Object state, boolean unused) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.state = state;
    }

    public UiCallback(Object state, int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.target = target;
    }

    @Override
    public final Object l(Object arg) {
        return invoke(arg);
    }

    @Override
    public final Object invoke(Object arg) {
        // A zero here serves three cases: it is the false result in case 3, the zero increment of
        // po in case 4, and the default alterId in case 9.
        int number = 0;
        Unit unitValue = Unit.INSTANCE;
        Object target = this.target;
        Object state = this.state;
        switch (this.caseIndex) {
            // The server list is read from the state holder on each call, so the lazy column
            // always uses the latest list; it registers one item per server along with the key,
            // getter and content lambdas built from that same list.
            case 0:
                r.g_2 lazyListScope = (r.g_2) arg;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                List list = ((ScreenState) ((F.c0_2) state).getValue()).servers;
                ConfigTransform itemKey = new ConfigTransform(17);
                int size = list.size();
                ItemKeyLambda itemContent = new ItemKeyLambda(itemKey, 3, list);
                ListGetter listGetter = new ListGetter(0, list);
                ScreenContentLambda screenContentLambda = new ScreenContentLambda(list, (HomeViewModel) target, 0);
                lazyListScope.b(size, itemContent, listGetter, new N.b_2(-632812321, screenContentLambda, true));
                return unitValue;
            case 1:
                // The throwable is ignored; the only effect is removing target from the callbacks
                // queued on state's j.
                Throwable cause = (Throwable) arg;
                ((J4.d_2) state).j.removeCallbacks((I4.t0_2) target);
                return unitValue;
            case 2:
                Throwable failure = (Throwable) arg;
                // The mutex in state is unlocked with the owner stored in target.i, and the
                // failure itself is not inspected.
                Object owner = ((Q4.b_2) target).i;
                ((kotlinx.coroutines.sync.Mutex) state).unlock(owner);
                return unitValue;
            case 3:
                LinkProfile profile = (LinkProfile) arg;
                Intrinsics.checkNotNullParameter(profile, "it");
                String name = profile.url;
                // True only when the profile url is non-null and matches target; otherwise number
                // is 0, so the result is false, and a null url never reaches sameSubscription.
                return name != null && ((SubscriptionManager) state).sameSubscription(name, (String) target) ? true : number != 0;
            case 4:
                JsonObject counters = (JsonObject) arg;
                Intrinsics.checkNotNullParameter(counters, "c");
                Object storedSamples = counters.get("ms");
                // A missing ms entry, or one that is not a JSON array, is treated as empty, and
                // k4.t_2.h is used in its place.
                boolean isArray = storedSamples instanceof JsonArray;
                List samples;
                if (isArray) {
                    samples = (JsonArray) storedSamples;
                } else {
                    samples = null;
                }
                // keeps at most 49 earlier samples before the new one is appended
                List keptSamples = k4.l_2.K(49, samples == null ? k4.t_2.h : samples);
                Integer sample = (Integer) state;
                // The new sample is placed after the kept ones, so the newest value always sits
                // last.
                ArrayList updatedSamples = k4.l_2.E(keptSamples, k4.m_2.i(sample != null ? W4.n_2.b(sample) : null));
                // The pm count goes up by one on every call; readInt supplies the existing count.
                JsonPrimitive pmValue = W4.n_2.b(LinkStatsReporter.readInt(counters, "pm") + 1);
                Pair pmPair = new Pair("pm", pmValue);
                int poCount = LinkStatsReporter.readInt(counters, "po");
                // po counts only calls that carry a sample; for example, pm 3 and po 2 with a null
                // sample become pm 4 and po 2, while a sample of 120 gives pm 4 and po 3.
                int poIncrement = sample != null ? 1 : number;
                Pair[] pairs = new Pair[3];
                pairs[0] = pmPair;
                JsonPrimitive poValue = W4.n_2.b(poCount + poIncrement);
                pairs[1] = new Pair("po", poValue);
                JsonArray sampleArray = new JsonArray(updatedSamples);
                pairs[2] = new Pair("ms", sampleArray);
                // Returns counters combined with the three new pairs; the argument object itself
                // is not mutated here.
                return k4.z_2.k(counters, k4.z_2.j(pairs));
            case 5:
                JsonObject stats = (JsonObject) arg;
                Intrinsics.checkNotNullParameter(stats, "it");
                JsonElement storedHash = (JsonElement) stats.get("hash");
                LinkProfile linkProfile = (LinkProfile) target;
                String profileHash = LinkStatsReporter.computeHash(linkProfile);
                // The hash entry is rebuilt from the stored hash with this profile's id mapped to
                // its freshly computed hash, and that entry is the only key set on the result.
                JsonObject hash = LinkStatsReporter.withString(storedHash, linkProfile.id, profileHash);
                return k4.z_2.l(stats, new Pair("hash", hash));
            case 6:
                String link = (String) arg;
                Set loginTokens = MainActivity.handledLoginTokens;
                Intrinsics.checkNotNullParameter(link, "link");
                // Only an exact match on the sign-in link runs the state callback; every other
                // link, including variants with extra text, goes to target.
                if (link.equals("exampleapp://action/sign_in")) {
                    ((Function0) state).invoke();
                } else {
                    ((Function1) target).invoke(link);
                }
                return unitValue;
            case 7:
                String sectionLink = (String) arg;
                Intrinsics.checkNotNullParameter(sectionLink, "link");
                // An exact settings link flips the state flag to true instead of forwarding; all
                // other links reach target.
                if (sectionLink.equals("exampleapp://section/settings")) {
                    ((F.c0_2) state).setValue(Boolean.TRUE);
                } else {
                    ((Function1) target).invoke(sectionLink);
                }
                return unitValue;
            case 8:
                a0.d_2 drawScope = (a0.d_2) arg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                ConnectionState onState = ConnectionState.On;
                ConnectionState current = (ConnectionState) state;
                CrazyColors colors = (CrazyColors) target;
                long color;
                float alpha;
                // The On and Switching states draw accentSoft at 0.3 alpha; any other state draws
                // the text color at 0.08 alpha.
                if (current != onState && current != ConnectionState.Switching) {
                    color = colors.text;
                    alpha = 0.08F;
                } else {
                    color = colors.accentSoft;
                    alpha = 0.3F;
                }
                // The border width comes from drawScope.N(1), and the remaining arguments are
                // fixed constants.
                a0.d_2.B(drawScope, Y.t_2.c(color, alpha), 0.0F, 0L, new a0.h_2(drawScope.N(1), 0.0F, 0, 0, 30), 110);
                return unitValue;
            case 9:
                JsonArrayBuilder arrayBuilder = (JsonArrayBuilder) arg;
                Intrinsics.checkNotNullParameter(arrayBuilder, "$this$putJsonArray");
                Json json = ShareLinkParser.jsonParser;
                JsonObject settings = (JsonObject) target;
                String aid = ShareLinkParser.getStringField(settings, "aid");
                if (aid != null) {
                    // alterId stays 0 when aid is absent or does not parse; for example, "64"
                    // gives 64, while "x" gives 0.
                    Integer parsedAid = F4.w_2.o(aid);
                    if (parsedAid != null) {
                        number = parsedAid;
                    }
                }
                String scy = ShareLinkParser.getStringField(settings, "scy");
                // A missing scy field falls back to "auto".
                String security = scy == null ? "auto" : scy;
                // The id comes from state, so exactly one user object is appended per call.
                JsonObjectBuilder userBuilder = JsonBuilders.builderWith("id", (String) state);
                SupportScreen.putNumber(userBuilder, "alterId", number);
                SupportScreen.putString(userBuilder, "security", security);
                arrayBuilder.add(userBuilder.build());
                return unitValue;
            case 10:
                int index = (Integer) arg;
                SortSettings sortSettings;
                // Only the index changes; the mode and options are carried over from the current
                // settings in target, and the new sort is published through state as a SortChange.
                SortChange sortChange = new SortChange(new ServerSort(index, (sortSettings = (SortSettings) target).mode, sortSettings.options));
                ((F.c0_2) state).setValue(sortChange);
                return unitValue;
            case 11:
                String deepLink = (String) arg;
                Intrinsics.checkNotNullParameter(deepLink, "link");
                // The view model gets the first chance at the link, and state receives it only
                // when handleLink returns false.
                if (!((HomeViewModel) target).handleLink(deepLink)) {
                    ((Function1) state).invoke(deepLink);
                }
                return unitValue;
            default:
                // Covers caseIndex 12 and any other value, and a null argument throws
                // NullPointerException on unboxing.
                boolean booleanValue = (Boolean) arg;
                Set selected = (Set) state;
                // True and false choose different k4.A_2 combinations of the selected set with the
                // default bypass packages.
                Set updated = booleanValue ? k4.A_2.d(selected, (Iterable) DefaultBypassApps.packages)
                        : k4.A_2.c(selected, (Set) (Iterable) DefaultBypassApps.packages);
                // The updated set is not applied here; it is wrapped in a FilterLambda with mode 1
                // and handed to target.
                FilterLambda notificationsUpdate = new FilterLambda(updated, 1);
                ((Function1) target).invoke(notificationsUpdate);
                return unitValue;
        }
    }
}
