// Stand-in for the minifier's name of okhttp3.MediaType.Companion (get / toMediaType): hands on to it.
package T2;

import okhttp3.MediaType;

public final class T4_2 {
    private T4_2() {
    }

    public static MediaType a(String mediaType) {
        return MediaType.Companion.get(mediaType);
    }
}
