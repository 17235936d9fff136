// Stand-in for androidx.credentials.playservices.HiddenActivity (served only as an Android AAR): the activity
// the Play services credential provider runs its requests in; j is a static the Java code reads.
package androidx.credentials.playservices;

import android.app.Activity;

public class HiddenActivity extends Activity {
    public static int j;
}
