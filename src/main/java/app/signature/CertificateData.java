/*
 * Provides a binder stub for one certificate. It keeps a hash of a 25-byte prefix and leaves the
 * full encoded bytes to subclasses. equals, hashCode and the two transaction codes all build on
 * that hash and on getBytes.
 */
package app.signature;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import app.common.CertificateSource;
import app.common.BotSettingsState;

public abstract class CertificateData extends app.binder.BinderStub implements CertificateSource {
    public final int hash;

    /**
     * The argument must be exactly 25 bytes. Only its contents hash is kept; the array itself is
     * not retained here.
     */
    public CertificateData(byte[] bytes) {
        super("com.google.android.gms.common.internal.ICertData", 2);
        BotSettingsState.checkArgument(bytes.length == 25);
        this.hash = Arrays.hashCode(bytes);
    }

    /**
     * Encodes one byte per character. ISO-8859-1 is a charset every JVM must support, so the
     * AssertionError path is not expected to run.
     */
    public static byte[] toAsciiBytes(String text) {
        try {
            return text.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Compares the cheap prefix hashes first and returns false as soon as they differ. Two
     * certificates with the same first 25 bytes share a hash, so matching hashes lead on to a full
     * byte-array comparison.
     */
    @Override
    public final boolean equals(Object obj) {
        byte[] bytes;
        if (obj != null && (obj instanceof CertificateSource)) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                CertificateSource other = (CertificateSource) obj;
                if (((CertificateData) other).hash != this.hash) {
                    return false;
                }
                bytes = ((CertificateData) other).getBytes();
                return Arrays.equals(getBytes(), (byte[]) app.wrap.WrappedObject.unwrap(new app.wrap.WrappedObject(bytes)));
            } catch (RemoteException e) {
                Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
                return false;
            }
        }
        return false;
    }

    /**
     * Matches equals, because equal objects must have passed the hash comparison there.
     */
    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            reply.writeNoException();
            reply.writeInt(this.hash);
            return true;
        }
        byte[] bytes = getBytes();
        app.wrap.WrappedObject wrapper = new app.wrap.WrappedObject(bytes);
        reply.writeNoException();
        app.parcelio.ParcelWriter.writeBinder(reply, wrapper);
        return true;
    }

    public abstract byte[] getBytes();
}
