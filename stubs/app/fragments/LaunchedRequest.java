// Stand-in for androidx.fragment's FragmentManager.LaunchedFragmentInfo under an invented name.
package app.fragments;

public final class LaunchedRequest {
    public final String who;
    public final int requestCode;

    public LaunchedRequest(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
