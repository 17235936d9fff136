/*
 * Holds a release version and a map from file name to GeoFile, together with the serializer
 * kotlinx.serialization uses to read and write it. The static serializers array supplies the map
 * serializer, built from the String serializer and GeoFile's $serializer. deserialize, serialize
 * and childSerializers all look that serializer up at index 1. Deserialization records which
 * fields it saw in a bit mask, and the constructor requires that mask to include both bits.
 */
package space.galberix.android;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import V4.M_2;
import V4.O_2;
import V4.Z_2;
import V4.w_2;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.collections.k_2;

/**
 * EN: the state of all geo files — version + map "file name → link + hash + size".
 *
 * RU: состояние всех geo-файлов — версия + карта «имя файла → ссылка+хеш+размер».
 *
 * @property version  release version
 *                    версия релиза
 * @property files    "file name" → file object (link + hash + size)
 *                    «имя файла» → объект файла (ссылка+хеш+размер)
 */
public final class GeoRelease {
    public static final GeoReleaseCompanion Companion = new GeoReleaseCompanion();
    public static final KSerializer[] serializers;
    public final String version;
    public final Map files;

    static {
        kotlinx.serialization.internal.StringSerializer stringSerializer = Z_2.a;
        GeoFile.$serializer fileSerializer = GeoFile.$serializer.INSTANCE;
        // Slot 0 is null because version is read and written as a plain string. Slot 1 is the
        // LinkedHashMapSerializer nesting GeoFile.$serializer, so each map value goes through
        // GeoFile's own mask check.
        serializers = new KSerializer[]{null, new LinkedHashMapSerializer(stringSerializer, fileSerializer)};
    }

    /**
     * The mask uses 1 for version and 2 for files. A release with only files gives 2, and 2 & 3 is
     * not 3, so M_2.e is called and the object is not built.
     */
    public GeoRelease(int seen, String version, Map files) {
        // both fields are required
        if (3 != (seen & 3)) {
            M_2.e(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.version = version;
        this.files = files;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GeoRelease)) {
            return false;
        }
        GeoRelease release = (GeoRelease) o;
        String version = release.version;
        if (!k_2.a(this.version, version)) {
            return false;
        }
        // Map.equals compares entries regardless of their order, so two maps with the same entries
        // in a different order still count as equal.
        if (!k_2.a(files, release.files)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is version times 31 plus the map's hash, covering the same two fields that
        // equals compares.
        int hash = version.hashCode() * 31;
        return files.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "GeoRelease(version=" + version + ", files=" + files + ")";
    }

    @j4.c_2
    public static final class $serializer implements w_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // There are two elements: index 0 is version and index 1 is files, the indexes that
            // deserialize and serialize use.
            O_2 serialDescriptor = new O_2("space.galberix.android.GeoRelease", INSTANCE, 2);
            serialDescriptor.m("version", false);
            serialDescriptor.m("files", false);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (GeoRelease) o);
        }

        @Override
        public final GeoRelease deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            U4.a_2 input = new U4.a_2(decoder.beginStructure(descriptor));
            KSerializer[] serializers = GeoRelease.serializers;
            String version = null;
            int reading = 1;
            // bit mask of the fields read so far
            int seen = 0;
            Map files = null;
            // The loop ends at index -1. Each field read sets its bit, and a missing field stays
            // null for the constructor's mask check to reject.
            while (reading != 0) {
                int index = input.u(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Any index other than 0 or 1 means the input has a field this
                            // descriptor does not declare.
                            throw new kotlinx.serialization.UnknownFieldException(index);
                        }
                        // The file map is decoded through serializers[1] from the static array, so
                        // each GeoFile inside it is read by GeoFile.$serializer.
                        files = (Map) input.h(descriptor, 1, serializers[1], files);
                        seen |= 2;
                        continue;
                    }
                    version = input.k(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.b(descriptor);
            return new GeoRelease(seen, version, files);
        }

        public final void serialize(Encoder encoder, GeoRelease value) {
            k_2.e(encoder, "encoder");
            k_2.e(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            U4.b_2 output = new U4.b_2(encoder.beginStructure(descriptor));
            output.A(descriptor, 0, value.version);
            // files goes through the same map serializer from the static array as in deserialize,
            // so writing and reading use identical element serializers.
            output.r(descriptor, 1, GeoRelease.serializers[1], value.files);
            output.b(descriptor);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Returns the String serializer for version and the shared map serializer for files,
            // in element index order.
            KSerializer fileSerializer = GeoRelease.serializers[1];
            return new KSerializer[]{Z_2.a, fileSerializer};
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
