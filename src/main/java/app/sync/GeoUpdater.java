/*
 * Downloads and installs newer geo databases. checkForUpdates fetches a JSON release manifest and
 * records the check time. It stops when the installed version is current or the release version is
 * in the local bad-version list. Otherwise it fetches each required file into a scratch directory
 * through downloadVerified, which enforces a size cap and checks the declared size and SHA-256,
 * and then hands the set to GeoDataManager.installGeoFiles. The scratch directory is deleted
 * afterwards on success and failure alike.
 */
package app.sync;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.actions.SelectorMapper;
import app.collections.Checks;
import app.log.Log2;
import app.vpn.GeoDataManager;
import app.vpn.ui.CloseableUtils;
import app.vpn.ui.LazyFactory;
import base.Failure;
import kotlin.Result;
import call.HttpCall;
import files.FileIO;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.KSerializer;
import lists.ByteOps;
import lists.CollectionMapping;
import lists.Joiner;
import lists.MapOps;
import okhttp3.Request;
import kotlinx.coroutines.CoroutineScope;
import space.galberix.android.GeoFile;
import space.galberix.android.GeoRelease;
import text.NumberParser;
import text.StringOps;

public final class GeoUpdater {
    public final Context context;
    public final OkHttpClient httpClient;
    public final Json json;
    public final SharedPreferences prefs;
    public final CoroutineScope scope;
    /**
     * True while an update run is in progress. It is volatile, so a write from the coroutine's
     * thread is visible to other threads, and GeoUpdateCoroutine resets it to false when its run
     * ends.
     */
    public volatile boolean updating;

    public GeoUpdater(Context context, OkHttpClient httpClient, SharedPreferences sharedPreferences, CoroutineScope scope) {
        Checks.checkParam(context, "context");
        Checks.checkParam(scope, "scope");
        this.context = context;
        this.prefs = sharedPreferences;
        this.scope = scope;
        // Decoder for the release manifest, built from the default Json settings plus the
        // configuration passed as SelectorMapper(17).
        this.json = kotlinx.serialization.json.JsonKt.Json(Json.Default, new SelectorMapper(17));
        // newBuilder derives a separate client that shares the given one's resources. The
        // 60-second whole-call timeout therefore applies only to geo requests, and the caller's
        // client keeps its own settings.
        OkHttpClient.Builder httpClientBuilderNewBuilder = httpClient.newBuilder();
        httpClientBuilderNewBuilder.callTimeout(60L, TimeUnit.SECONDS);
        this.httpClient = httpClientBuilderNewBuilder.build();
    }

    public static final void checkForUpdates(GeoUpdater updater) throws IOException, NoSuchAlgorithmException {
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(BackendAddress.url("https://updates.example/app/android/geo/geo.json"));
        // Makes caches along the way revalidate, so a newly published manifest is seen instead of
        // a stale copy.
        requestBuilder.header("Cache-Control", "no-cache");
        Request httpRequestBuild = requestBuilder.build();
        OkHttpClient httpClient = updater.httpClient;
        Response httpResponseExecute = new HttpCall(httpClient, httpRequestBuild).execute();
        GeoRelease geoRelease;
        try {
            // A non-2xx status aborts the run before the check time is recorded.
            if (!httpResponseExecute.isSuccessful()) {
                throw new IllegalStateException(("HTTP " + httpResponseExecute.code()).toString());
            }
            Json jsonDecoder = updater.json;
            KSerializer kSerializerSerializer = GeoRelease.Companion.serializer();
            ResponseBody responseBody = httpResponseExecute.body();
            Checks.notNull(responseBody);
            geoRelease = (GeoRelease) jsonDecoder.decodeFromString(kSerializerSerializer, responseBody.string());
        } catch (Throwable th) {
            // The response is closed on both paths: here with the error attached, and after a
            // successful decode below.
            CloseableUtils.closeResource(httpResponseExecute, th);
            throw th;
        }
        CloseableUtils.closeResource(httpResponseExecute, null);
        SharedPreferences sharedPreferences = updater.prefs;
        // Written once the manifest decodes and before any version test, so an up-to-date result
        // or a later download failure still counts as a completed check.
        sharedPreferences.edit().putLong("geo_last_check", System.currentTimeMillis()).apply();
        GeoDataManager geoDataManager = GeoDataManager.INSTANCE;
        Context context = updater.context;
        String strReadInstalledGeoVersion = GeoDataManager.readInstalledGeoVersion(context);
        // With nothing installed, any release proceeds. Otherwise the run stops unless
        // isNewerVersion reports the release version newer than the installed one.
        if (strReadInstalledGeoVersion != null && !GeoDataManager.isNewerVersion(geoRelease.version, strReadInstalledGeoVersion)) {
            return;
        }
        String str = geoRelease.version;
        Checks.checkParam(str, "version");
        // Versions listed in xray/geo-bad.txt are skipped; a failed read counts as not listed.
        Object badCheck;
        try {
            File filesDir = context.getFilesDir();
            File file = new File(filesDir, "xray");
            file.mkdirs();
            ArrayList arrayListReadLines = FileIO.readLines(new File(file, "geo-bad.txt"));
            boolean zBooleanValue = false;
            for (Object line : arrayListReadLines) {
                if (Checks.areEqual(StringOps.trim((String) line).toString(), str)) {
                    zBooleanValue = true;
                    break;
                }
            }
            badCheck = zBooleanValue;
        } catch (Throwable th) {
            badCheck = Failure.createFailure(th);
        }
        if ((Boolean) (badCheck instanceof Result.Failure ? Boolean.FALSE : badCheck)) {
            return;
        }
        Map<String, GeoFile> map = geoRelease.files;
        // The required names are GeoDataManager.geoFileNames plus geo-version.txt. Extra manifest
        // entries are never downloaded, but a missing one aborts the run before anything is
        // fetched.
        java.util.List listPlus = Joiner.plus(GeoDataManager.geoFileNames, "geo-version.txt");
        if (!map.keySet().containsAll(listPlus)) {
            throw new IllegalStateException(("в geo.json не все файлы: " + map.keySet()).toString());
        }
        File filesDir2 = context.getFilesDir();
        // Wiped and recreated so that leftovers from an earlier interrupted run cannot be
        // installed alongside the new files.
        File file2 = new File(filesDir2, "geo-download");
        FileIO.deleteRecursively(file2);
        file2.mkdirs();
        try {
            // The map gets one entry per required name, with at least 16 buckets. LinkedHashMap
            // keeps the download order for installGeoFiles.
            int capacity = MapOps.mapCapacity(CollectionMapping.collectionSizeOrDefault(listPlus, 10));
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (Object obj : listPlus) {
                String name = (String) obj;
                GeoFile geoFile = (GeoFile) MapOps.getValue(name, map);
                File file3 = new File(file2, name);
                // Any failed or mismatched download throws here, so installGeoFiles runs only
                // after every required file has been fetched and verified.
                updater.downloadVerified(geoFile, file3);
                linkedHashMap.put(obj, file3);
            }
            GeoDataManager geoDataManager2 = GeoDataManager.INSTANCE;
            geoDataManager2.installGeoFiles(context, str, linkedHashMap);
            StringBuilder sb = new StringBuilder("geo-базы обновлены: ");
            if (strReadInstalledGeoVersion == null) {
                strReadInstalledGeoVersion = "—";
            }
            sb.append(strReadInstalledGeoVersion);
            sb.append(" → ");
            sb.append(str);
            Log2.info("AppGeo", sb.toString());
        } finally {
            // Runs after an install or a failure alike, so installGeoFiles must be finished with
            // the scratch files by the time it returns.
            FileIO.deleteRecursively(file2);
        }
    }

    // Streams the body into the file (at most 20 MB), then checks size and SHA-256.
    public final void downloadVerified(GeoFile geoFile, File file) throws IOException, NoSuchAlgorithmException {
        long j = geoFile.size;
        // Declared sizes from 1 to 20971520 bytes (20 MiB) are accepted. Both 0 and 20971521 throw
        // before any request is made.
        if (1 > j || j >= 20971521) {
            throw new IllegalStateException(("размер " + j).toString());
        }
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(geoFile.url);
        Request httpRequestBuild = requestBuilder.build();
        OkHttpClient httpClient = this.httpClient;
        Response httpResponseExecute = new HttpCall(httpClient, httpRequestBuild).execute();
        try {
            if (!httpResponseExecute.isSuccessful()) {
                throw new IllegalStateException(("HTTP " + httpResponseExecute.code() + " " + geoFile.url).toString());
            }
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            ResponseBody responseBody = httpResponseExecute.body();
            Checks.notNull(responseBody);
            InputStream inputStreamInputStream = responseBody.source().inputStream();
            long j2;
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    // 64 KiB read buffer. Each chunk is hashed and written in the same pass, so
                    // the file is never reread.
                    byte[] bArr = new byte[65536];
                    j2 = 0;
                    while (true) {
                        int i = inputStreamInputStream.read(bArr);
                        if (i < 0) {
                            break;
                        }
                        j2 += i;
                        // The running total is tested before the chunk is hashed or written, so
                        // the file never grows past the cap even when the server sends more than
                        // declared.
                        if (j2 > 20971520) {
                            throw new IllegalStateException("больше 20 МБ");
                        }
                        messageDigest.update(bArr, 0, i);
                        fileOutputStream.write(bArr, 0, i);
                    }
                } catch (Throwable th) {
                    CloseableUtils.closeResource(fileOutputStream, th);
                    throw th;
                }
                CloseableUtils.closeResource(fileOutputStream, null);
            } catch (Throwable th) {
                CloseableUtils.closeResource(inputStreamInputStream, th);
                throw th;
            }
            CloseableUtils.closeResource(inputStreamInputStream, null);
            byte[] bArrDigest = messageDigest.digest();
            Checks.notNullExpression(bArrDigest, "digest(...)");
            // Both the streamed byte count and the hex digest must match the manifest. On a
            // mismatch the bad file stays in the scratch directory, which the caller deletes.
            if (j2 != geoFile.size || !NumberParser.matches(ByteOps.toHexString(bArrDigest, new SelectorMapper(18)), geoFile.sha256)) {
                throw new IllegalStateException((file.getName() + ": не совпали размер или SHA-256").toString());
            }
        } catch (Throwable th) {
            CloseableUtils.closeResource(httpResponseExecute, th);
            throw th;
        }
        CloseableUtils.closeResource(httpResponseExecute, null);
    }
}
