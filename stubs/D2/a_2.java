// Stand-in for the minifier's name of com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest
// (Play services, served only as an Android AAR): h holds the APIs still to install; b builds one from
// the requested APIs.
package D2;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public final List<a4.c_2> h;
    public final boolean i;

    public a_2(List<a4.c_2> apis, boolean urgent) {
        this.h = apis;
        this.i = urgent;
    }

    public static a_2 b(List<? extends a4.c_2> apis, boolean urgent) {
        return new a_2(new ArrayList<a4.c_2>(apis), urgent);
    }
}
