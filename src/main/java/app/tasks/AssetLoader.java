/*
 * Holds what asset loading needs and reports back to a LoadListener. The constructor picks version
 * bytes for the running API level. openAsset opens an asset through a file descriptor.
 * notifyListener passes a result to the listener on the executor by wrapping it in an
 * ActionRunnable of kind 0.
 */
package app.tasks;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetLoader {
    public final LoadListener listener;
    public final Executor executor;
    public final String assetDir;
    public final File cacheFile;
    public boolean loaded = false;
    public byte[] buffer;
    public ArchiveEntry[] entries;
    /**
     * Null below API 26, above API 34, and for any level without a case.
     */
    public final byte[] versionBytes;

    /** Picks the version bytes matching the running API level; none above API 34. */
    public AssetLoader(AssetManager assets,
                       Executor executor,
                       LoadListener listener,
                       String assetDir,
                       File cacheFile) {
        this.executor = executor;
        this.listener = listener;
        this.assetDir = assetDir;
        this.cacheFile = cacheFile;
        int sdk = Build.VERSION.SDK_INT;
        byte[] version = null;
        // Levels above 34 skip the switch and leave version null. For example, SDK 33 maps to
        // VERSION_31_34, while SDK 25 falls to default and stays null.
        if (sdk <= 34) {
            switch (sdk) {
                case 26:
                    version = ProfileSupport.VERSION_26;
                    break;
                case 27:
                    version = ProfileSupport.VERSION_27;
                    break;
                case 28:
                case 29:
                case 30:
                    version = ProfileSupport.VERSION_28_30;
                    break;
                case 31:
                case 32:
                case 33:
                case 34:
                    version = ProfileSupport.VERSION_31_34;
                    break;
                default:
                    break;
            }
        }
        this.versionBytes = version;
    }

    /** Opens `name` from the assets; returns null when it cannot be opened as a file descriptor. */
    public final FileInputStream openAsset(AssetManager assets, String name) throws IOException {
        FileInputStream stream;
        try {
            // openFd works only for assets stored uncompressed in the APK; a compressed asset
            // makes it throw FileNotFoundException.
            AssetFileDescriptor desc = assets.openFd(name);
            stream = desc.createInputStream();
        } catch (FileNotFoundException e) {
            stream = null;
            String message = e.getMessage();
            if (message != null) {
                // Only a message containing "compressed" notifies the listener. Any other
                // FileNotFoundException just returns null, and other IOExceptions propagate to the
                // caller.
                if (message.contains("compressed")) {
                    listener.onFailed();
                }
            }
        }
        return stream;
    }

    public final void notifyListener(int token, Serializable code) {
        // onLoaded runs later on the executor, so the callback may not have happened yet when this
        // method returns.
        executor.execute(new ActionRunnable(token, 0, this, code));
    }
}
