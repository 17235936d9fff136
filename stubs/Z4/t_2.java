// Stand-in for the minifier's name of okhttp3.MultipartBody (static FORM; the constructor, internal to Kotlin): hands on to it.
package Z4;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.ByteString;

public final class t_2 extends RequestBody {
    public static final MediaType e = MultipartBody.FORM;

    private final MultipartBody body;

    public t_2(ByteString boundary, MediaType type, List<MultipartBody.Part> parts) {
        this.body = new MultipartBody(boundary, type, parts);
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
