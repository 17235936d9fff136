/*
 * Holds one release record that can be decoded from or encoded to a serial format, with four
 * required fields and three that fall back to defaults. The nested Serializer builds one static
 * descriptor naming the seven elements. It reads elements in whatever order the decoder yields
 * them and records each arrival as a bit in a mask. That mask goes to the constructor, which
 * rejects missing required fields and fills defaults for absent optional ones. Encoding always
 * writes the required fields and skips optional ones that still equal their defaults, unless the
 * encoder asks for defaults.
 */
package space.galberix.android;

import annotations.Hidden;

import codec.StructureDecoder;
import codec.StructureEncoder;

import compose.ComposerSetter;

import kotlinx.serialization.UnknownFieldException;

import app.collections.Checks;

import serial.GeneratedDescriptor;
import serial.IntCodec;
import serial.LongCodec;
import serial.PluginSerializer;
import serial.SerializerSupport;
import serial.StringCodec;

import text.DescriptorBuilder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ReleaseInfo {
    /**
     * Lets callers reach the serializer through the class, as ReleaseInfoCompanion returns
     * Serializer.INSTANCE.
     */
    public static final ReleaseInfoCompanion Companion = new ReleaseInfoCompanion();
    public final int versionCode;
    public final String versionName;
    public final String url;
    public final String sha256;
    /**
     * Zero when the input had no size element.
     */
    public final long size;
    /**
     * Empty string when the input had no notes element.
     */
    public final String notes;
    /**
     * Zero when the input had no min_version_code element.
     */
    public final int minVersionCode;

    // Each bit of seen marks the field with that index as present in the decoded input.
    public ReleaseInfo(int seen, int versionCode, String versionName, String url, String sha256, long size, String notes, int minVersionCode) {
        // Bits 1, 2, 4 and 8 stand for versionCode, versionName, url and sha256, so all four must
        // be set. For example, seen 7 lacks sha256, masks to 7 and fails, while seen 31 masks to
        // 15 and passes because optional bits are ignored by this test.
        if (15 != (seen & 15)) {
            // Raises the missing-field error, given the received bits, the required mask and the
            // descriptor that names the elements.
            SerializerSupport.throwMissingFields(seen, 15, Serializer.INSTANCE.getDescriptor());
            // Ends this path, so the final fields below need no assignment when the check fails.
            throw null;
        }
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.url = url;
        this.sha256 = sha256;
        // Bit 16 is element index 4; when it is clear, the size argument is ignored whatever the
        // caller passed.
        if ((seen & 16) == 0) {
            this.size = 0L;
        } else {
            this.size = size;
        }
        if ((seen & 32) == 0) {
            this.notes = "";
        } else {
            this.notes = notes;
        }
        if ((seen & 64) == 0) {
            this.minVersionCode = 0;
        } else {
            this.minVersionCode = minVersionCode;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReleaseInfo)) {
            return false;
        }
        ReleaseInfo releaseInfo = (ReleaseInfo) obj;
        // Compares all seven fields, and any single difference returns false.
        if (this.versionCode != releaseInfo.versionCode || !Checks.areEqual(this.versionName, releaseInfo.versionName) || !Checks.areEqual(this.url, releaseInfo.url) || !Checks.areEqual(this.sha256, releaseInfo.sha256) || this.size != releaseInfo.size || !Checks.areEqual(this.notes, releaseInfo.notes) || this.minVersionCode != releaseInfo.minVersionCode) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from versionCode times 31 and folds in versionName, url, sha256, size and notes
        // in that order, each step given the multiplier 31. It then adds minVersionCode's hash
        // last, so objects that are equal under equals produce the same value.
        return Integer.hashCode(this.minVersionCode) + ComposerSetter.mixString(ComposerSetter.mixLong(ComposerSetter.mixString(ComposerSetter.mixString(ComposerSetter.mixString(Integer.hashCode(this.versionCode) * 31, 31, this.versionName), 31, this.url), 31, this.sha256), 31, this.size), 31, this.notes);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ReleaseInfo(versionCode=");
        sb.append(this.versionCode);
        sb.append(", versionName=");
        sb.append(this.versionName);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", sha256=");
        sb.append(this.sha256);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(", minVersionCode=");
        // Finishes with minVersionCode and the closing parenthesis, giving text such as
        // ReleaseInfo(versionCode=5, ..., minVersionCode=0).
        return DescriptorBuilder.appendAndBuild(sb, this.minVersionCode, ")");
    }

    @Hidden
    public static final class Serializer implements PluginSerializer {
        public static final Serializer INSTANCE;
        public static final int stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Declares seven elements, and their add order fixes the indexes 0 to 6 that
            // deserialize switches on and serialize writes.
            GeneratedDescriptor serialClassDesc = new GeneratedDescriptor("space.galberix.android.ReleaseInfo", serializer, 7);
            serialClassDesc.addElement("version_code", false);
            serialClassDesc.addElement("version_name", false);
            serialClassDesc.addElement("url", false);
            serialClassDesc.addElement("sha256", false);
            // The true flag is set exactly for the three elements the constructor can default,
            // matching bits 16, 32 and 64.
            serialClassDesc.addElement("size", true);
            serialClassDesc.addElement("notes", true);
            serialClassDesc.addElement("min_version_code", true);
            descriptor = serialClassDesc;
        }

        private Serializer() {}

        public final KSerializer[] childSerializers() {
            kotlinx.serialization.internal.StringSerializer stringCodec = StringCodec.INSTANCE;
            // Holds one serializer per element in index order: int, three strings, long, string
            // and int.
            return new KSerializer[]{IntCodec.INSTANCE, stringCodec, stringCodec, stringCodec, LongCodec.INSTANCE, stringCodec, IntCodec.INSTANCE};
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final KSerializer[] typeParametersSerializers() {
            return SerializerSupport.EMPTY_SERIALIZERS;
        }

        public final ReleaseInfo deserialize(Decoder decoder) {
            Checks.checkNotNull(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            // Opens the structure, which endStructure closes after the loop has read every
            // element.
            StructureDecoder c = new StructureDecoder(decoder.beginStructure(serialDesc));
            int seen = 0;
            int versionCode = 0;
            int minVersionCode = 0;
            String versionName = null;
            String url = null;
            String sha256 = null;
            String notes = null;
            long size = 0L;
            boolean reading = true;
            while (reading) {
                // Yields element indexes in the order the input holds them, or -1 once none
                // remain.
                int index = c.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        versionCode = c.decodeIntElement(serialDesc, 0);
                        // Each case sets bit 1 shifted left by its index; a repeated key
                        // overwrites the earlier value and leaves the bit set.
                        seen |= 1;
                        break;
                    case 1:
                        versionName = c.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        url = c.decodeStringElement(serialDesc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        sha256 = c.decodeStringElement(serialDesc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        size = c.decodeLongElement(serialDesc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        notes = c.decodeStringElement(serialDesc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        minVersionCode = c.decodeIntElement(serialDesc, 6);
                        seen |= 64;
                        break;
                    default:
                        // An index outside 0 to 6 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            c.endStructure(serialDesc);
            // Locals for absent fields still hold their starting values here, and the constructor
            // swaps in defaults by reading seen. With only the four required keys in the input,
            // seen is 15 and the result has size 0, empty notes and minVersionCode 0.
            return new ReleaseInfo(seen, versionCode, versionName, url, sha256, size, notes, minVersionCode);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridges the untyped interface method, and a value of another type fails the cast
            // with ClassCastException.
            serialize(encoder, (ReleaseInfo) obj);
        }

        public final void serialize(Encoder encoder, ReleaseInfo releaseInfo) {
            Checks.checkNotNull(encoder, "encoder");
            Checks.checkNotNull(releaseInfo, "value");
            SerialDescriptor serialDesc = descriptor;
            StructureEncoder c = new StructureEncoder(encoder.beginStructure(serialDesc));
            // The four required elements are written unconditionally.
            c.encodeIntElement(0, releaseInfo.versionCode, serialDesc);
            c.encodeStringElement(serialDesc, 1, releaseInfo.versionName);
            c.encodeStringElement(serialDesc, 2, releaseInfo.url);
            c.encodeStringElement(serialDesc, 3, releaseInfo.sha256);
            // An optional element equal to its default is left out unless the encoder is set to
            // write defaults. On decoding, the constructor restores the same default, so a round
            // trip keeps the value.
            if (c.shouldEncodeDefault(serialDesc) || releaseInfo.size != 0) {
                c.encodeLongElement(serialDesc, 4, releaseInfo.size);
            }
            if (c.shouldEncodeDefault(serialDesc) || !Checks.areEqual(releaseInfo.notes, "")) {
                c.encodeStringElement(serialDesc, 5, releaseInfo.notes);
            }
            if (c.shouldEncodeDefault(serialDesc) || releaseInfo.minVersionCode != 0) {
                c.encodeIntElement(6, releaseInfo.minVersionCode, serialDesc);
            }
            c.endStructure(serialDesc);
        }
    }
}
