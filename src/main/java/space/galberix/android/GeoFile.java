/*
 * Holds one geo file entry (url, sha256 and size) and its kotlinx.serialization serializer. The
 * nested $serializer reads fields by element index into a bit mask and passes the mask to the
 * constructor, which rejects the object unless all three fields were present. serialize writes the
 * fields in the same index order, and equals, hashCode and toString cover all three fields.
 */
package space.galberix.android;

import V4.H_2;
import V4.M_2;
import V4.O_2;
import V4.Z_2;
import V4.w_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.collections.k_2;

/**
 * EN: one downloadable geo file — link, SHA-256 hash and size.
 * RU: один geo-файл — ссылка, хеш SHA-256 и размер.
 */
public final class GeoFile {
    public static final GeoFileCompanion Companion = new GeoFileCompanion();
    public final String url;
    public final String sha256;
    public final long size;

    /**
     * seen is the bit mask built by deserialize: 1 for url, 2 for sha256 and 4 for size. A record
     * without sha256 gives 5, and 5 & 7 = 5, so M_2.e is called and construction never completes.
     */
    public GeoFile(int seen, String url, String sha256, long size) {
        // all three fields are required
        if (7 != (seen & 7)) {
            M_2.e(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
        this.sha256 = sha256;
        this.size = size;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GeoFile)) {
            return false;
        }
        GeoFile file = (GeoFile) o;
        String url = file.url;
        if (!k_2.a(this.url, url)) {
            return false;
        }
        if (!k_2.a(sha256, file.sha256)) {
            return false;
        }
        return size == file.size;
    }

    @Override
    public final int hashCode() {
        // The hash uses all three fields, matching what equals compares.
        int hash = g4.a_2.e(url.hashCode() * 31, 31, sha256);
        return Long.hashCode(size) + hash;
    }

    @Override
    public final String toString() {
        return "GeoFile(url=" + url + ", sha256=" + sha256 + ", size=" + size + ")";
    }

    @j4.c_2
    public static final class $serializer implements w_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The order of the m calls fixes the element indexes: 0 for url, 1 for sha256 and 2
            // for size. deserialize, serialize and childSerializers all rely on these indexes, so
            // reordering the calls changes the mapping.
            O_2 serialDescriptor = new O_2("space.galberix.android.GeoFile", INSTANCE, 3);
            serialDescriptor.m("url", false);
            serialDescriptor.m("sha256", false);
            serialDescriptor.m("size", false);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (GeoFile) o);
        }

        @Override
        public final GeoFile deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            U4.a_2 input = new U4.a_2(decoder.beginStructure(descriptor));
            // bit mask of the fields read so far
            int seen = 0;
            String url = null;
            String sha256 = null;
            long size = 0L;
            int reading = 1;
            // Reads element indexes until -1 ends the structure. An index above 2 throws
            // UnknownFieldException, and a repeated index just overwrites the earlier value.
            // Missing fields keep null or 0, and the constructor's mask check rejects them.
            while (reading != 0) {
                int index = input.u(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new kotlinx.serialization.UnknownFieldException(index);
                            }
                            size = input.y(descriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        sha256 = input.k(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    url = input.k(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            // The structure is closed before construction, so the mask check runs only after all
            // input has been read.
            input.b(descriptor);
            return new GeoFile(seen, url, sha256, size);
        }

        public final void serialize(Encoder encoder, GeoFile value) {
            k_2.e(encoder, "encoder");
            k_2.e(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            U4.b_2 output = new U4.b_2(encoder.beginStructure(descriptor));
            // All three fields are always written, so output read back by deserialize gives the
            // mask 7.
            output.A(descriptor, 0, value.url);
            output.A(descriptor, 1, value.sha256);
            output.u(descriptor, 2, value.size);
            output.b(descriptor);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[3];
            // Z_2.a is the String serializer (as the GeoRelease static block shows), used here for
            // url and sha256; size at index 2 uses H_2.a.
            serializers[1] = serializers[0] = Z_2.a;
            serializers[2] = H_2.a;
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }
    }
}
