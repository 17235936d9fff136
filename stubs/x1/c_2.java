// Stand-in for the minifier's name of androidx.lifecycle.ViewModelProvider's keys: a = VIEW_MODEL_KEY.
package x1;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class c_2 {
    public static final CreationExtras.Key<String> a = ViewModelProvider.VIEW_MODEL_KEY;

    private c_2() {
    }
}
