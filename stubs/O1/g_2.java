// Stand-in for the minifier's name of androidx.work.Data (served only as an Android AAR).
package O1;

import androidx.work.Data;

import java.util.Map;

public final class g_2 extends Data {
    public g_2(Map<String, ?> values) {
        super(values);
    }
}
