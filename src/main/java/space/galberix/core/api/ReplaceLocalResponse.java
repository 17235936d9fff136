/*
 * Pairs an optional ReplacedDeviceDto with an optional ReplaceConfirmDto and moves them through
 * kotlinx.serialization. The nested $serializer hands each element, wrapped as nullable, to that
 * type's own $serializer, so the nested structures are encoded and decoded by those types' code.
 * Both elements are optional with null defaults, so an empty structure yields an object with both
 * fields null. Encoding omits a null field unless the format asks for defaults.
 */
package space.galberix.core.api;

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

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ReplaceLocalResponse {

    /**
     * Null when the element was absent or decoded as null; equals, hashCode and toString all
     * accept null here.
     */
    public final ReplacedDeviceDto replaced;
    
    public final ReplaceConfirmDto confirm;
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplaceLocalResponse)) {
            return false;
        }
        ReplaceLocalResponse other = (ReplaceLocalResponse) obj;
        if (!Intrinsics.areEqual(this.replaced, other.replaced)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirm, other.confirm)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // Null-safe hash in which each absent field counts as 0, so a response with both fields
        // null hashes to 0 * 31 + 0 = 0.
        ReplacedDeviceDto replacedDeviceDto = this.replaced;
        int replacedHash = replacedDeviceDto != null ? replacedDeviceDto.hashCode() : 0;
        int result = replacedHash * 31;
        ReplaceConfirmDto replaceConfirmDto = this.confirm;
        int confirmHash = replaceConfirmDto != null ? replaceConfirmDto.hashCode() : 0;
        return result + confirmHash;
    }
    @Override
    public final String toString() {
        return "ReplaceLocalResponse(replaced=" + this.replaced + ", confirm=" + this.confirm + ")";
    }
    
    // Deserialization constructor: each bit of seen marks a field that was present in the input.
    public ReplaceLocalResponse (int seen, ReplacedDeviceDto replaced, ReplaceConfirmDto confirm) {
        // No required mask: any combination of bits is valid. Example: seen = 2 (only confirm
        // present) leaves replaced null and keeps the decoded confirm.
        if ((seen & 1) == 0) {
                this.replaced = null;
        } else {
                this.replaced = replaced;
        }
        if ((seen & 2) == 0) {
                this.confirm = null;
        } else {this.confirm = confirm;
        }
    }
    public static final ReplaceLocalResponseCompanion Companion = new ReplaceLocalResponseCompanion();
    /**
     * Static accessor that delegates to the companion created on the line above.
     */
    public static KSerializer<ReplaceLocalResponse> serializer() { return Companion.serializer(); }
    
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
                // Nested types are reached through their own $serializer singletons and wrapped
                // nullable, matching the nullable fields and the decode calls below.
                return new KSerializer[]{
                        BuiltinSerializersKt.getNullable(ReplacedDeviceDto.$serializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(ReplaceConfirmDto.$serializer.INSTANCE)
                };
        }
        
        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (ReplaceLocalResponse) value);
        }public final void serialize(Encoder encoder, ReplaceLocalResponse value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
                // Fields are written only when set, unless the format asks for defaults.
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.replaced != null) {
                        // The whole nested object is delegated to ReplacedDeviceDto's serializer;
                        // this class depends on none of its layout.
                        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, ReplacedDeviceDto.$serializer.INSTANCE, value.replaced);
                }
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.confirm != null) {
                        // ReplaceConfirmDto's serializer writes hwid and client with no default
                        // test, so a non-null confirm carries both on the wire.
                        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, ReplaceConfirmDto.$serializer.INSTANCE, value.confirm);
                }
                compositeEncoder.endStructure(descriptor);
        }
        @Override
        public final ReplaceLocalResponse deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
                boolean decoding = true;
                int seen = 0;
                // Locals start null, which is also the field default, so an absent element and an
                // explicit null give the same field value.
                ReplacedDeviceDto replaced = null;
                ReplaceConfirmDto confirm = null;
                while (decoding) {
                        int index = compositeDecoder.decodeElementIndex(descriptor);
                        switch (index) {
                                case -1:
                                        decoding = false;
                                        continue;
                                case 0:
                                        // Passing the current local as the previous value lets a
                                        // repeated key decode with the earlier object at hand.
                                        replaced = (ReplacedDeviceDto) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, ReplacedDeviceDto.$serializer.INSTANCE, replaced);
                                        seen |= 1;
                                        continue;
                                case 1:
                                        // A confirm that lacks hwid or client fails inside
                                        // ReplaceConfirmDto's decoding constructor, and that
                                        // failure ends this whole decode.
                                        confirm = (ReplaceConfirmDto) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, ReplaceConfirmDto.$serializer.INSTANCE, confirm);
                                        seen |= 1 << 1;
                                        continue;
                                default:
                                        // Indices above 1 are not in the descriptor.
                                        throw new UnknownFieldException(index);
                        }
                }
                compositeDecoder.endStructure(descriptor);
                return new ReplaceLocalResponse(seen, replaced, confirm);
        }
        
        private $serializer () {
        }
        
        public static final $serializer INSTANCE = new $serializer();
        
        private static final SerialDescriptor descriptor;
        
        static {
            // Two elements, both marked optional, under the class's full name; "replaced" and
            // "confirm" are the wire keys.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("space.galberix.core.api.ReplaceLocalResponse", INSTANCE, 2);
            builder.addElement("replaced", true);
            builder.addElement("confirm", true);
            descriptor = builder;
        }
    }
}
