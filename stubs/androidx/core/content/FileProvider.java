// Stand-in for androidx.core.content.FileProvider (served only as an Android AAR): c = getPathStrategy. The
// roots are the ones a paths file naming the app's own directories gives: files, cache and, when present, the
// external files and cache directories.
package androidx.core.content;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public class FileProvider {
    /**
     * The library caches one strategy per authority and throws when no provider declares that
     * authority. This stub accepts any authority and builds a fresh strategy on each call.
     */
    public static T0.b_2 c(Context context, String authority) {
        T0.b_2 strategy = new T0.b_2(authority);
        addRoot(strategy, "files", context.getFilesDir());
        addRoot(strategy, "cache", context.getCacheDir());
        addRoot(strategy, "external_files", context.getExternalFilesDir(null));
        addRoot(strategy, "external_cache", context.getExternalCacheDir());
        return strategy;
    }

    private static void addRoot(T0.b_2 strategy, String name, File dir) {
        if (dir == null) {
            return;
        }
        try {
            strategy.b.put(name, dir.getCanonicalFile());
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + dir, e);
        }
    }

    public static Uri getUriForFile(Context context, String authority, File file) {
        T0.b_2 strategy = c(context, authority);
        String path;
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        Map.Entry<String, File> best = null;
        for (Map.Entry<String, File> root : strategy.b.entrySet()) {
            String rootPath = root.getValue().getPath();
            if (T0.b_2.a(path, rootPath)
                    && (best == null || rootPath.length() > best.getValue().getPath().length())) {
                best = root;
            }
        }
        if (best == null) {
            throw new IllegalArgumentException("Failed to find configured root that contains " + path);
        }
        String rootPath = best.getValue().getPath();
        String relative = rootPath.endsWith("/") ? path.substring(rootPath.length()) : path.substring(rootPath.length() + 1);
        String encoded = Uri.encode(best.getKey()) + '/' + Uri.encode(relative, "/");
        return new Uri.Builder().scheme("content").authority(strategy.a).encodedPath(encoded).build();
    }
}
