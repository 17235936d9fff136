// Stand-in for androidx.fragment's FragmentStore under an invented name: fragments by their who key.
package app.fragmentstore;

import java.util.HashMap;

import app.fragments.FragmentBase;

public final class FragmentStore {
    public final HashMap<String, FragmentBase> active = new HashMap<>();

    public FragmentBase findByWho(String who) {
        return active.get(who);
    }
}
