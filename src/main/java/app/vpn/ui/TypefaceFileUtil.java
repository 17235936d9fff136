/*
 * Provides file helpers for font loading: copying a raw resource or a stream into a file, creating
 * a uniquely named file in the app cache, memory-mapping a content URI read-only, and rebuilding a
 * DescriptorNode from marshalled Parcel bytes. I/O failures during copying, temp-file creation and
 * mapping come back as false or null. closeQuietly discards errors raised while closing.
 */
package app.vpn.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.StrictMode;
import android.util.Log;

import common.Requirements;
import parcel.DescriptorNode;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public abstract class TypefaceFileUtil {
    /**
     * Null is ignored and an IOException from close is discarded, so this can be called from
     * finally blocks on possibly unopened resources.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException unused) {
            }
        }
    }

    /**
     * The raw resource stream for id i is always closed here, even if the copy throws.
     */
    public static boolean copyRawResource(File file, Resources resources, int i) {
        InputStream openRawResource = null;
        try {
            openRawResource = resources.openRawResource(i);
            return copyStreamToFile(file, openRawResource);
        } finally {
            closeQuietly(openRawResource);
        }
    }

    /**
     * The caller keeps ownership of inputStream, which is never closed here. The file is truncated
     * and rewritten from the start.
     */
    public static boolean copyStreamToFile(File file, InputStream inputStream) {
        // Disk writes are allowed on this thread for the copy, and the previous StrictMode policy
        // is restored in finally whether the copy succeeds or fails.
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    // Reaching end of stream is the only way to return true; an empty stream still
                    // returns true and leaves an empty file.
                    return true;
                }
                outputStream.write(buffer, 0, read);
            }
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            closeQuietly(outputStream);
            StrictMode.setThreadPolicy(policy);
        }
    }

    /**
     * creator must not be null. The bytes are copied into a fresh Parcel, and the position is
     * reset to 0 because unmarshall leaves it at the end. The created object is cast to
     * DescriptorNode, so the creator must produce one.
     */
    public static DescriptorNode parseParcelable(byte[] data, Parcelable.Creator creator) {
        Requirements.requireNonNull(creator);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(data, 0, data.length);
        parcel.setDataPosition(0);
        DescriptorNode node = (DescriptorNode) creator.createFromParcel(parcel);
        // Recycling returns the Parcel to the pool, so it must not be used after this point.
        parcel.recycle();
        return node;
    }

    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // Names combine the process and thread ids, so concurrent threads use distinct names; for
        // example pid 4120 and tid 4133 give .font4120-4133-0, then .font4120-4133-1 and so on.
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        // Up to 100 indices are tried. createNewFile returns false when the name already exists,
        // which moves on to the next index. Null is returned if every attempt is taken or fails.
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            }
            catch (IOException unused) {
            }
        }
        return null;
    }

    public static MappedByteBuffer mapFontFile(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        // Try-with-resources closes both the descriptor and the stream, and a null descriptor
        // yields null. The mapping stays valid after its channel is closed.
        try (ParcelFileDescriptor parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (parcelFileDescriptor == null) {
                return null;
            }
            try (FileInputStream fileInputStream = new FileInputStream(parcelFileDescriptor.getFileDescriptor())) {
                FileChannel channel = fileInputStream.getChannel();
                long size = channel.size();
                // Maps the whole file read-only from offset 0; any IOException while opening,
                // sizing or mapping returns null.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException unused) {
            return null;
        }
    }
}
