// Stand-in for the minifier's name of com.google.android.gms.common.internal.BaseGmsClient (Play services,
// served only as an Android AAR): q is getService, the connected service interface.
package com.google.android.gms.common.internal;

import android.os.IInterface;

public abstract class a_2 {
    public abstract IInterface q();
}
