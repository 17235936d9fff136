/*
 * Models a two-field result: a required boolean flag and an optional text that defaults to empty.
 * The nested Serializer reads elements in input order and tracks which ones arrived in a bitmask.
 * It hands that mask to the constructor, which throws when the flag is absent and fills in the
 * empty default when the text is missing. Encoding always writes the flag and writes the text only
 * when it is non-empty or the encoder asks for defaults.
 */
package space.galberix.core.api;

import annotations.Hidden;

import codec.StructureDecoder;
import codec.StructureEncoder;

import kotlinx.serialization.UnknownFieldException;

import app.collections.Checks;

import serial.BooleanCodec;
import serial.GeneratedDescriptor;
import serial.PluginSerializer;
import serial.SerializerSupport;
import serial.StringCodec;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class AccessResponse {
    public static final AccessResponseSerializerProvider Companion = new AccessResponseSerializerProvider();
    /**
     * Delegates to the companion object for the typed serializer.
     */
    public static KSerializer<AccessResponse> serializer() { return Companion.serializer(); }
    public final boolean active;
    public final String reason;

    // Each bit of seen marks the field with that index as present in the decoded input.
    public AccessResponse(int seen, String reason, boolean active) {
        // Only bit 1, for active, is required, so seen 2 alone masks to 0 and fails.
        if (1 != (seen & 1)) {
            SerializerSupport.throwMissingFields(seen, 1, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.active = active;
        // A missing reason becomes the empty string, the same default serialize leaves out.
        if ((seen & 2) == 0) {
            this.reason = "";
        } else {
            this.reason = reason;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessResponse)) {
            return false;
        }
        AccessResponse accessResponse = (AccessResponse) obj;
        // Equal only when both the flag and the text match.
        return this.active == accessResponse.active && Checks.areEqual(this.reason, accessResponse.reason);
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so active true with an empty
        // reason yields 1231 * 31 + 0 = 38161.
        return this.reason.hashCode() + (Boolean.hashCode(this.active) * 31);
    }

    public final String toString() {
        return "AccessResponse(active=" + this.active + ", reason=" + this.reason + ")";
    }

    @Hidden
    public static final class Serializer implements PluginSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            GeneratedDescriptor serialClassDesc = new GeneratedDescriptor("space.galberix.core.api.AccessResponse", serializer, 2);
            // The only element marked non-optional, which matches the constructor's required mask
            // of 1.
            serialClassDesc.addElement("active", false);
            serialClassDesc.addElement("reason", true);
            descriptor = serialClassDesc;
        }

        private Serializer() {}

        public final KSerializer[] childSerializers() {
            return new KSerializer[]{BooleanCodec.INSTANCE, StringCodec.INSTANCE};
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final KSerializer[] typeParametersSerializers() {
            return SerializerSupport.EMPTY_SERIALIZERS;
        }

        public final AccessResponse deserialize(Decoder decoder) {
            int nextSeen;
            boolean nextActive;
            String nextReason;
            Checks.checkNotNull(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            StructureDecoder c = new StructureDecoder(decoder.beginStructure(serialDesc));
            boolean reading = true;
            boolean active = false;
            String reason = null;
            int seen = 0;
            // Each pass works out the next seen, active and reason together and then commits all
            // three, so a field not read on this pass keeps its earlier value.
            while (reading) {
                int index = c.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        if (index != 1) {
                            // Any index other than -1, 0 or 1 aborts decoding.
                            throw new UnknownFieldException(index);
                        }
                        nextSeen = seen | 2;
                        nextReason = c.decodeStringElement(serialDesc, 1);
                        nextActive = active;
                    } else {
                        nextActive = c.decodeBooleanElement(serialDesc, 0);
                        nextReason = reason;
                        nextSeen = seen | 1;
                    }
                    seen = nextSeen;
                    active = nextActive;
                    reason = nextReason;
                }
            }
            c.endStructure(serialDesc);
            // With only active in the input, seen is 1 and the constructor sets reason to the
            // empty string.
            return new AccessResponse(seen, reason, active);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (AccessResponse) obj);
        }

        public final void serialize(Encoder encoder, AccessResponse accessResponse) {
            Checks.checkNotNull(encoder, "encoder");
            Checks.checkNotNull(accessResponse, "value");
            SerialDescriptor serialDesc = descriptor;
            StructureEncoder c = new StructureEncoder(encoder.beginStructure(serialDesc));
            c.encodeBooleanElement(serialDesc, 0, accessResponse.active);
            // An empty reason is omitted unless defaults are requested, and decoding restores the
            // empty string.
            if (c.shouldEncodeDefault(serialDesc) || !Checks.areEqual(accessResponse.reason, "")) {
                c.encodeStringElement(serialDesc, 1, accessResponse.reason);
            }
            c.endStructure(serialDesc);
        }
    }
}
