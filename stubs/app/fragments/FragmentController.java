// Stand-in for androidx.fragment.app.FragmentManager under an invented name: pending IntentSender launches and the store.
package app.fragments;

import java.util.ArrayDeque;

import app.fragmentstore.FragmentStore;

public final class FragmentController {
    public final ArrayDeque<LaunchedRequest> launchedIntentSenders = new ArrayDeque<>();
    public final FragmentStore store = new FragmentStore();
}
