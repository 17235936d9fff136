/*
 * Holds four strings: hwid and client, which must be present, plus nullable model and updatedAt.
 * The nested $serializer decodes elements by index into locals and a presence mask. The
 * five-argument constructor then rejects input that lacks either required element and sets absent
 * optional ones to null. Encoding writes hwid and client every time, and writes the optional pair
 * only when non-null or when the format asks for defaults; ReplaceLocalResponse nests this type
 * through $serializer.INSTANCE.
 */
package space.galberix.core.api;

import builders.DescriptorBuilder;
import hashing.ComposerSetter;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ReplaceConfirmDto {

    public final String hwid;
    
    public final String model;
    
    public final String client;
    
    public final String updatedAt;
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplaceConfirmDto)) {
            return false;
        }
        ReplaceConfirmDto other = (ReplaceConfirmDto) obj;
        // Compared in element order (hwid, client, model, updatedAt), which differs from field
        // declaration order; hashCode follows the same order.
        if (!Intrinsics.areEqual(this.hwid, other.hwid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.client, other.client)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, other.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, other.updatedAt)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // Dereferences hwid with no null branch, so it relies on hwid being set. The decoding
        // constructor only completes when hwid was decoded as a non-null string. model and
        // updatedAt hash as 0 when null.
        int result = ComposerSetter.addStringHash(this.hwid.hashCode() * 31, 31, this.client);
        String str = this.model;
        int modelHash = str != null ? str.hashCode() : 0;
        int result2 = (result + modelHash) * 31;
        String str2 = this.updatedAt;
        int updatedAtHash = str2 != null ? str2.hashCode() : 0;
        return result2 + updatedAtHash;
    }
    @Override
    public final String toString() {
        // Passes the text up to "updatedAt=", then updatedAt and ")", to
        // DescriptorBuilder.appendLast and returns what it builds.
        String methodLabel = DescriptorBuilder.appendLast(new StringBuilder("ReplaceConfirmDto(hwid="+this.hwid+", client="+this.client+", model="+this.model+", updatedAt="), this.updatedAt, ")");
        return methodLabel;
    }
    
    // Deserialization constructor: each bit of seen marks a field that was present in the input.
    public ReplaceConfirmDto (int seen, String hwid, String client, String model, String updatedAt) {
        // Mask 3 covers bits 0 and 1, hwid and client, and both must be set. Example: seen = 5
        // (hwid and model present, client absent) gives 5 & 3 = 1, so V4.M_2.e is called with 5, 3
        // and the descriptor and the constructor throws instead of returning.
        if (3 != (seen & 3)) {
                V4.M_2.e(seen, 3, space.galberix.core.api.ReplaceConfirmDto.$serializer.INSTANCE.getDescriptor());
                throw null;
        }this.hwid = hwid;
        this.client = client;
        // Optional strings default to null, which matches the non-null test serialize uses to
        // decide whether to write them.
        if ((seen & 4) == 0) {
                this.model = null;
        } else {this.model = model;
        }
        if ((seen & 8) == 0) {
                this.updatedAt = null;
        } else {this.updatedAt = updatedAt;
        }
    }
    public static final ReplaceConfirmCompanion Companion = new ReplaceConfirmCompanion();
    
    @j4.c_2
    public static final class $serializer implements GeneratedSerializer {
        @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }
        
        @Override
        public KSerializer[] typeParametersSerializers() {
                return V4.M_2.b;
        }
       
        @Override
        public final KSerializer[] childSerializers() {
                // Indices 0 and 1 use the plain string serializer because a decoded instance
                // always has them; 2 and 3 are nullable wrappers.
                return new KSerializer[]{
                        StringSerializer.INSTANCE,
                        StringSerializer.INSTANCE,
                        BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
                };
        }
        
        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (ReplaceConfirmDto) value);
        }public final void serialize(Encoder encoder, ReplaceConfirmDto value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
                // Required elements are written with no default test, since the descriptor gives
                // them no default to fall back on.
                compositeEncoder.encodeStringElement(descriptor, 0, value.hwid);
                compositeEncoder.encodeStringElement(descriptor, 1, value.client);
                // Optional fields are written only when set, unless the format asks for defaults.
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.model != null) {
                        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.model);
                }
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.updatedAt != null) {
                        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.updatedAt);
                }
                compositeEncoder.endStructure(descriptor);
        }
        @Override
        public final ReplaceConfirmDto deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
                // Every local starts null. hwid and client stay null only if their bits stay
                // clear, and the constructor rejects that case.
                String model = null;
                String updatedAt = null;
                boolean decoding = true;
                int seen = 0;
                String hwid = null;
                String client = null;
                while (decoding) {
                        // -1 ends the loop; indices arrive in whatever order the input holds them.
                        int index = compositeDecoder.decodeElementIndex(descriptor);
                        switch (index) {
                                case -1:
                                        decoding = false;
                                        continue;
                                case 0:
                                        hwid = compositeDecoder.decodeStringElement(descriptor, 0);
                                        seen |= 1;
                                        continue;
                                case 1:
                                        client = compositeDecoder.decodeStringElement(descriptor, 1);
                                        seen |= 1 << 1;
                                        continue;
                                case 2:
                                        // The previous value is handed back to the decoder, so a
                                        // repeated model key decodes with the earlier result at
                                        // hand.
                                        model = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, model);
                                        seen |= 1 << 2;
                                        continue;
                                case 3:
                                        updatedAt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, updatedAt);
                                        seen |= 1 << 3;
                                        continue;
                                default:
                                        // Any index above 3 is unknown to the descriptor.
                                        throw new UnknownFieldException(index);
                        }
                }
                compositeDecoder.endStructure(descriptor);
                return new ReplaceConfirmDto(seen, hwid, client, model, updatedAt);
        }
        
        private $serializer () {
        }
        
        public static final $serializer INSTANCE = new $serializer();
        
        private static final SerialDescriptor descriptor;
        
        static {
            // hwid and client are marked non-optional (false), while model and updated_at are
            // optional; these flags must agree with mask 3 in the constructor.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("space.galberix.core.api.ReplaceConfirmDto", INSTANCE, 4);
            builder.addElement("hwid", false);
            builder.addElement("client", false);
            builder.addElement("model", true);
            builder.addElement("updated_at", true);
            descriptor = builder;
        }
    }
}
