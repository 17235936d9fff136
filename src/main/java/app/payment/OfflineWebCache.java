/*
 * Disk cache for web responses. Each entry is a body file named from the SHA-1 of the request
 * path, plus a ".type" sidecar holding its MIME type. loadResponse serves a cached entry at once
 * and queues a background refresh. On a miss it tries the network with the 4 s client, then checks
 * the cache again. fetchRemote passes successful bodies to storeResponse (staging file, rename,
 * sidecar, then trimCache) and wraps them with buildResponse. A 404 on an asset path makes
 * invalidateIndex drop the cached index page and, at most once per instance, call timerControl.
 */
package app.payment;

import app.actions.SelectorMapper;
import app.log.Log2;

import android.net.Uri;
import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class OfflineWebCache {
    public static final List uncachedPaths;

    public static final Set cacheableExtensions = k4.A_2.g(new String[]{"js", "mjs", "css", "svg", "png", "jpg", "jpeg", "webp", "gif", "ico", "woff", "woff2", "ttf", "webmanifest"});
    public final File cacheDir;
    public final Z4.v_2 httpClient;
    public final String origin;
    /**
     * Queued refreshes run one after another. Calls to fetchRemote on the caller's thread can
     * still overlap with them.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * While this is null, invalidateIndex still deletes the index files but signals nothing.
     */
    public volatile WebViewTimerControl timerControl = null;
    public volatile boolean resetDone = false;

    static {
        uncachedPaths = k4.m_2.h(new String[]{"/api/cabinet/branding", "/api/cabinet/public"});
    }

    public OfflineWebCache(File file, String str, okhttp3.OkHttpClient httpClient) {
        this.cacheDir = file;
        this.origin = str;
        // The given client is copied with a 4-second call timeout. fetchRemote treats 4 as the
        // value that needs no new client.
        okhttp3.OkHttpClient.Builder builder = httpClient.newBuilder();
        builder.callTimeout(4L, TimeUnit.SECONDS);
        this.httpClient = new Z4.v_2(builder);
        this.cacheDir.mkdirs();
    }

    // Cache file name is the SHA-1 of the request path.
    public final File fileFor(String str) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            Charset charset = F4.a_2.a;
            byte[] bytes = str.getBytes(charset);
            x4.k_2.d(bytes, "getBytes(...)");
            byte[] bArrDigest = messageDigest.digest(bytes);
            x4.k_2.d(bArrDigest, "digest(...)");
            // The digest bytes are joined by k4.k_2.t with SelectorMapper(4) into the file name,
            // so one path string always maps to one file. invalidateIndex and trimCache rely on
            // this to find the "index.html" entry.
            String strJoinToString = k4.k_2.t(bArrDigest, new SelectorMapper(4));
            File file = this.cacheDir;
            return new File(file, strJoinToString);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final WebResourceResponse fetchRemote(Uri uri, String str, long timeout) {
        WebResourceResponse webResourceResponseBuildResponse;
        Z4.v_2 httpClient = this.httpClient;
        try {
            // Any other timeout gets a client derived from httpClient.a() with that call timeout.
            // CachePrefetchTask passes 30.
            if (timeout != 4) {
                okhttp3.OkHttpClient.Builder clientBuilder = httpClient.a();
                clientBuilder.callTimeout(timeout, TimeUnit.SECONDS);
                httpClient = new Z4.v_2(clientBuilder);
            }
            Z4.x_2 builder = new Z4.x_2();
            String string = uri.toString();
            x4.k_2.d(string, "toString(...)");
            builder.d(string);
            okhttp3.Response httpResponseExecute = new e5.h_2(httpClient, builder.a()).e();
            // The response is closed on every path, passing along any failure.
            try {
                int iCode = httpResponseExecute.code();
                if (!httpResponseExecute.isSuccessful()) {
                    Log2.warn("CrazyWeb", "кеш: " + uri.getPath() + " → HTTP " + iCode, null);
                    // As the log text says, the cabinet was updated on the server and the saved
                    // page is stale. A 404 for a path checked against "/assets/" deletes the
                    // index, so the next load misses the cache and fetches it again.
                    if (iCode == 404 && F4.w_2.n(str, "/assets/", false)) {
                        invalidateIndex();
                    }
                    webResourceResponseBuildResponse = null;
                } else {
                    okhttp3.ResponseBody responseBodyBody = httpResponseExecute.body();
                    if (responseBodyBody == null) {
                        webResourceResponseBuildResponse = null;
                    } else {
                        byte[] bArrBytes = responseBodyBody.bytes();
                        String str2 = Z4.A_2.a(httpResponseExecute, "Content-Type");
                        // Without a Content-Type header, the type is guessed from the path's
                        // extension.
                        if (str2 == null || (str2 = F4.p_2.X(F4.p_2.S(str2, ';', str2)).toString()) == null) {
                            str2 = mimeTypeFor(str);
                        }
                        // storeResponse swallows its own failures, so a failed write still returns
                        // the downloaded response.
                        storeResponse(bArrBytes, str, str2);
                        webResourceResponseBuildResponse = buildResponse(str2, bArrBytes);
                    }
                }
            } catch (Throwable th) {
                T2.I3_2.d(httpResponseExecute, th);
                throw th;
            }
            T2.I3_2.d(httpResponseExecute, null);
            return webResourceResponseBuildResponse;
        } catch (Exception e) {
            Log2.warn("CrazyWeb", "кеш: не скачался " + uri.getPath() + ": " + e.getClass().getSimpleName() + " " + (e.getMessage() == null ? "" : e.getMessage()), null);
            return null;
        }
    }

    // Drops the cached index page and asks the web view to reload once.
    public final void invalidateIndex() {
        // The files are deleted on every call, even after resetDone is set. Only the log and the
        // timerControl signal are limited to once.
        fileFor("index.html").delete();
        new File(A.m_2.f(fileFor("index.html").getPath(), ".type")).delete();
        if (this.resetDone) {
            return;
        }
        this.resetDone = true;
        Log2.warn("CrazyWeb", "кабинет обновился на сервере — сохранённая страница устарела, перезагрузка", null);
        WebViewTimerControl webViewTimerControl = this.timerControl;
        if (webViewTimerControl != null) {
            webViewTimerControl.b();
        }
    }

    public final WebResourceResponse loadResponse(Uri uri, String str) {
        WebResourceResponse webResourceResponseBuild = readCached(str);
        ExecutorService executorService = this.executor;
        if (webResourceResponseBuild == null) {
            WebResourceResponse webResourceResponseFetchRemote = fetchRemote(uri, str, 4L);
            if (webResourceResponseFetchRemote != null) {
                return webResourceResponseFetchRemote;
            }
            // The cache is read again because an entry may have been written since the first read,
            // for example by a refresh on the executor. That copy is returned and refreshed with
            // the 30 s timeout.
            WebResourceResponse webResourceResponseReadCached = readCached(str);
            if (webResourceResponseReadCached != null) {
                Log2.info("CrazyWeb", "сеть не ответила — " + uri.getPath() + " из кеша, обновляем в фоне");
                executorService.execute(new CachePrefetchTask(this, uri, str, 1));
                return webResourceResponseReadCached;
            }
            return null;
        }
        // On a hit, the stored copy is returned immediately and a mode 0 task downloads it again,
        // so a changed file shows up on a later load.
        executorService.execute(new CachePrefetchTask(this, uri, str, 0));
        return webResourceResponseBuild;
    }

    public final WebResourceResponse readCached(String str) {
        Object objCreateFailure;
        Object objCreateFailure2;
        File fileFor = fileFor(str);
        if (!fileFor.exists()) {
            return null;
        }
        File file = new File(A.m_2.f(fileFor.getPath(), ".type"));
        try {
            objCreateFailure = u4.i_2.g(file);
        } catch (Throwable th) {
            objCreateFailure = j4.a_2.b(th);
        }
        if (objCreateFailure instanceof kotlin.Result.Failure) {
            objCreateFailure = null;
        }
        String str2 = (String) objCreateFailure;
        if (str2 == null) {
            str2 = mimeTypeFor(str);
        }
        // Touching the body marks it as recently used. trimCache deletes in lastModified order, so
        // entries that are read stay longer.
        fileFor.setLastModified(System.currentTimeMillis());
        try {
            objCreateFailure2 = buildResponse(str2, u4.i_2.e(fileFor));
        } catch (Throwable th2) {
            objCreateFailure2 = j4.a_2.b(th2);
        }
        if (objCreateFailure2 instanceof kotlin.Result.Failure) {
            return null;
        }
        return (WebResourceResponse) objCreateFailure2;
    }

    public final void storeResponse(byte[] bArr, String str, String str2) {
        try {
            File fileFor = fileFor(str);
            // Written to a temporary file first, then moved into place.
            File file = new File(fileFor.getPath() + ".tmp");
            u4.i_2.h(file, bArr);
            // The rename's result is ignored, and the sidecar is written after it. A read between
            // the two steps gets the new body with the old or guessed type.
            file.renameTo(fileFor);
            u4.i_2.i(new File(fileFor.getPath() + ".type"), str2);
            trimCache();
        } catch (Throwable th) {
            j4.a_2.b(th);
        }
    }

    // Once the cache exceeds 40 MiB, deletes the least recently used files until it is at most 30 MiB.
    public final void trimCache() {
        List listAsList;
        // Sidecars and staging files are excluded, so the total covers only bodies. A null listing
        // counts as an empty directory.
        File[] fileArrListFiles = this.cacheDir.listFiles(new CacheFileFilter());
        if (fileArrListFiles == null) {
            fileArrListFiles = new File[0];
        }
        int length = fileArrListFiles.length;
        long totalSize = 0;
        for (int i = 0; i < length; i++) {
            totalSize += fileArrListFiles[i].length();
        }
        // 41943040 bytes is 40 MiB, and the stop point is that minus 10485760, i.e. 30 MiB. For
        // example, six 7.5 MiB bodies (none of them the index) total 45 MiB. Deletion stops after
        // two of them: 45, then 37.5, then 30.
        long maxSize = 41943040;
        if (totalSize <= maxSize) {
            return;
        }
        LastModifiedComparator lastModifiedComparator = new LastModifiedComparator();
        if (fileArrListFiles.length != 0) {
            File[] fileArrCopyOf = Arrays.copyOf(fileArrListFiles, fileArrListFiles.length);
            x4.k_2.d(fileArrCopyOf, "copyOf(...)");
            if (fileArrCopyOf.length > 1) {
                Arrays.sort(fileArrCopyOf, lastModifiedComparator);
            }
            listAsList = (List) k4.k_2.f(fileArrCopyOf);
        } else {
            listAsList = (List) k4.k_2.f(fileArrListFiles);
        }
        Iterator it = listAsList.iterator();
        while (it.hasNext()) {
            File file = (File) it.next();
            // The index page's body is never deleted. If the other files cannot bring the total
            // down to 30 MiB, the loop ends with the cache still above it.
            if (!x4.k_2.a(file.getName(), fileFor("index.html").getName())) {
                totalSize -= file.length();
                file.delete();
                new File(A.m_2.f(file.getPath(), ".type")).delete();
                if (totalSize <= maxSize - ((long) 10485760)) {
                    return;
                }
            }
        }
    }

    public static String mimeTypeFor(String str) {
        // The extension is lowercased with Locale.ROOT, so "PNG" becomes "png" on any device
        // locale. Anything not listed becomes application/octet-stream.
        String lowerCase = F4.p_2.R(str, '.', "").toLowerCase(Locale.ROOT);
        x4.k_2.d(lowerCase, "toLowerCase(...)");
        switch (lowerCase) {
            case "js":
            case "mjs":
                return "application/javascript";
            case "html":
                return "text/html";
            case "css":
                return "text/css";
            case "json":
            case "webmanifest":
                return "application/json";
            case "svg":
                return "image/svg+xml";
            case "png":
                return "image/png";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "webp":
                return "image/webp";
            case "ico":
                return "image/x-icon";
            case "woff":
                return "font/woff";
            case "woff2":
                return "font/woff2";
            case "ttf":
                return "font/ttf";
            default:
                return "application/octet-stream";
        }
    }

    public static WebResourceResponse buildResponse(String str, byte[] bArr) {
        // utf-8 is declared only for types passing the "text/" check or matching javascript, json
        // or xml. So image/svg+xml gets it and image/png gets a null encoding.
        boolean isText = F4.w_2.n(str, "text/", false) || F4.p_2.s(str, "javascript", false) || F4.p_2.s(str, "json", false) || F4.p_2.s(str, "xml", false);
        return new WebResourceResponse(str, isText ? "utf-8" : null, 200, "OK", k4.z_2.i(new kotlin.Pair("Cache-Control", "no-cache")), new ByteArrayInputStream(bArr));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
