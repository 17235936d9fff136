// Stand-in for the minifier's name of androidx.lifecycle.viewmodel.MutableCreationExtras: a copy of the
// initial extras that keys can be added to.
package v1;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class b_2 extends S0.k_2 {
    public b_2() {
    }

    public b_2(S0.k_2 initial) {
        a.putAll(initial.a);
    }

    public b_2(CreationExtras initial) {
        a.putAll(initial.getExtras$lifecycle_viewmodel());
    }
}
