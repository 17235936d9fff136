// Stand-in for Play services' parcel helper (zzc) under an invented name: writes a Parcelable behind a presence int.
package app.binder;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCodec {
    public static final int marker = 0;

    private ParcelCodec() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
