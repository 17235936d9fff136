// Stand-in for Play services' SafeParcelWriter under an invented name: writes a binder into a Parcel.
package app.parcelio;

import android.os.IBinder;
import android.os.Parcel;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static void writeBinder(Parcel parcel, IBinder binder) {
        parcel.writeStrongBinder(binder);
    }
}
