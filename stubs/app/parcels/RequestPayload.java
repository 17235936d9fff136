// Stand-in for a Play services request (a SafeParcelable) under an invented name.
package app.parcels;

import android.os.Parcelable;

public abstract class RequestPayload implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
