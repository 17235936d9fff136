// Stand-in for androidx.fragment.app.Fragment (served only as an Android AAR) under an invented name: receives results.
package app.fragments;

import android.content.Intent;

public abstract class FragmentBase {
    public void deliverResult(int requestCode, int resultCode, Intent data) {
    }
}
