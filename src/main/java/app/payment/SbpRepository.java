/*
 * Holds what the SBP bank picker needs. That is an HTTP client derived from the one passed in with
 * a 15-second call timeout, a coroutine scope, a file for the bank list in app files, a cache
 * directory and in-memory map for logos, and a volatile banks field. parseBanks turns JSON whose
 * dictionary field is an array into SbpBank entries, dropping entries without a usable name or
 * scheme.
 */
package app.payment;

import app.collections.Checks;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import app.json.JsonElements;
import kotlinx.serialization.json.JsonObject;
import app.json.JsonParser;
import app.maps.MapOps;
import okhttp3.OkHttpClient;
import app.util.NumberParser;
import app.util.StringOps;
import kotlin.text.Regex;
import kotlinx.coroutines.CompletableJob;
import app.vpn.dns.CoroutineLauncher;
import app.vpn.dns.IoHolder;
import app.vpn.ui.ScopeFactory;
import app.coroutines.DefaultDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class SbpRepository {
    /**
     * Group 1 is a 36-character run of hex digits and dashes, the length of a dashed UUID. A
     * trailing slash is optional and nothing may follow it.
     */
    public static final Regex QR_PATH_PATTERN = new Regex("^/payment/widget/([0-9a-fA-F-]{36})/?$");
    /**
     * Accepts 3 to 41 characters: a lowercase letter followed by 2 to 40 lowercase letters or
     * digits. "bank100" passes, while "Bank" and "ab" fail.
     */
    public static final Regex SCHEME_PATTERN = new Regex("^[a-z][a-z0-9]{2,40}$");
    /**
     * volatile, so a list assigned on one thread is visible to readers on others without locking.
     */
    public volatile List banks;
    public final OkHttpClient httpClient;
    public final File banksFile;
    public final Context context;
    public final CoroutineScope scope;
    public final File logoCacheDir;
    /**
     * A ConcurrentHashMap can be read and written from several threads without external locking.
     */
    public final ConcurrentHashMap logoCache = new ConcurrentHashMap();

    public SbpRepository(Context context, final OkHttpClient httpClient) {
        Checks.checkNotNull(context, "context");

        this.context = context;

        // newBuilder keeps the caller client's settings and connection pool; only the call timeout
        // changes.
        final OkHttpClient.Builder fastBuilder = httpClient.newBuilder();
        fastBuilder.callTimeout(15, TimeUnit.SECONDS);
        this.httpClient = fastBuilder.build();
        CompletableJob job = CoroutineLauncher.newJob();
        CoroutineDispatcher scheduler = IoHolder.scheduler;
        this.scope = CoroutineLauncher.createScope(ScopeFactory.create(job, DefaultDispatcher.instance));
        this.banksFile = new File(context.getFilesDir(), "sbp_banks.json");
        this.logoCacheDir = new File(context.getCacheDir(), "sbp_logos");
    }

    public static ArrayList parseBanks(String json) {
        JsonObject absoluteRoot = JsonElements.asObject(JsonParser.DEFAULT.parse(json));
        Object arrayElement = MapOps.require("dictionary", absoluteRoot);
        Object requireIs = arrayElement;
        JsonArray arrayElement2 = requireIs instanceof JsonArray
                ? (JsonArray) requireIs
                : null;

        // A dictionary value that is not an array goes to JsonElements.fail, and in that case no
        // list is returned.
        if (arrayElement2 == null) {
            JsonElements.fail(requireIs, "JsonArray");
            throw null;
        }

        // An entry needs a name and a valid scheme; the package name and an https logo URL are optional
        final ArrayList bankList = new ArrayList();
        // Rejected entries are skipped without error, so the result keeps input order minus those
        // entries. For example, three entries where one has schema "Bad" give two banks.
        for (JsonElement element : (List<JsonElement>) arrayElement2) {
            SbpBank sbpBankObject = null;
            JsonObject item = JsonElements.asObject(element);
            JsonElement nameEl = (JsonElement) item.get("bankName");
            final String bankName = (nameEl != null)
                    ? JsonElements.asString(JsonElements.asPrimitive(nameEl))
                    : null;
            if (bankName != null) {
                JsonElement schEl = (JsonElement) item.get("schema");
                final String scheme = (schEl != null)
                        ? JsonElements.asString(JsonElements.asPrimitive(schEl))
                        : null;
                if (scheme != null) {
                    final String cleanScheme = SCHEME_PATTERN.matches(scheme)
                            ? scheme
                            : null;
                    if (cleanScheme != null) {
                        JsonElement packageElement = (JsonElement) item.get("package_name");
                        final String packageNameStr;
                        // A blank package_name counts as absent.
                        String packageNameVal = (packageElement != null && (packageNameStr = JsonElements.asString(JsonElements.asPrimitive(packageElement))) != null && !StringOps.isBlank(packageNameStr))
                                ? packageNameStr
                                : null;
                        JsonElement el = (JsonElement) item.get("logoURL");
                        final String logoStr;
                        final String logoUrl = (el != null && (logoStr = JsonElements.asString(JsonElements.asPrimitive(el))) != null && NumberParser.startsWith(logoStr, "https://", false))
                            ? logoStr
                            : null;
                        sbpBankObject = new SbpBank(bankName, cleanScheme, packageNameVal, logoUrl);
                    }
                }
            }
            if (sbpBankObject != null) {
                bankList.add(sbpBankObject);
            }
        }

        return bankList;
    }
}
