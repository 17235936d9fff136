/*
 * Decodes a byte array into a bitmap inside a coroutine. k makes a fresh copy through m, bound to
 * the given continuation, and runs p on it. p returns the wrapped bitmap or null.
 */
package app.actions;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDecoder extends p4.i_2 implements w4.e_2 {
    public final byte[] data;

    public BitmapDecoder(byte[] data, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.data = data;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        return ((BitmapDecoder) m((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).p(j4.A_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation m(Object value, kotlin.coroutines.Continuation continuation) {
        return new BitmapDecoder(data, continuation);
    }

    @Override
    public final Object p(Object result) {
        j4.a_2.e(result);
        byte[] bytes = data;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // BitmapFactory.decodeByteArray returns null for bytes it cannot decode, so callers get
        // null rather than a Y.g_2 wrapper.
        if (bitmap != null) {
            return new Y.g_2(bitmap);
        }
        return null;
    }
}
