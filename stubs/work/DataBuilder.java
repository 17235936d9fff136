// Stand-in for androidx.work.Data.Builder under an invented name (served only as an Android AAR): put takes
// the value first; the int the constructor takes is the minifier's class tag and is ignored.
package work;

import androidx.work.Data;

public final class DataBuilder extends Data.Builder {
    public DataBuilder(int unusedTag) {
    }

    public DataBuilder put(Object value, String key) {
        put(key, value);
        return this;
    }

    @Override
    public O1.g_2 build() {
        return new O1.g_2(values);
    }
}
