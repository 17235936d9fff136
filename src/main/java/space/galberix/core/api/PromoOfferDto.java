/*
 * Holds one promotional offer record and converts it to and from a kotlinx.serialization format
 * through the nested $serializer. Decoding reads elements by index into locals, records each one
 * it sees as a bit in a mask, and hands the mask and values to the five-argument constructor,
 * which applies defaults for absent fields and rejects input without id. Encoding writes id every
 * time and writes the other four only when they differ from their defaults or the format asks for
 * defaults. The descriptor built once in the static block fixes the wire names and the index order
 * that serialize, deserialize and childSerializers share.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class PromoOfferDto {
    public final boolean isActive;
    public final boolean isClaimed;
    public final int id;
    public final String expiresAt;

    /**
     * Boxed and nullable, so an absent discount stays null rather than 0; equals compares it
     * null-safely and hashCode maps null to 0.
     */
    public final Integer discountPercent;
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromoOfferDto)) {
            return false;
        }
        PromoOfferDto other = (PromoOfferDto) obj;
        // Fields are compared in descriptor index order, id first, and hashCode folds the same
        // five fields, so equal objects hash alike.
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountPercent, other.discountPercent)) {
            return false;
        }
        if (this.isActive != other.isActive) {
            return false;
        }
        if (this.isClaimed != other.isClaimed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiresAt, other.expiresAt)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // Seeds with id times 31 and adds the discount hash, which is 0 when null. The result is
        // multiplied again and passed through ComposerSetter.addBooleanHash twice, for isActive
        // and then isClaimed. expiresAt is added last, again with 0 for null.
        int result = Integer.hashCode(this.id) * 31;
        Integer discountPercent = this.discountPercent;
        int discountHash = discountPercent != null ? discountPercent.hashCode() : 0;
        int result2 = ComposerSetter.addBooleanHash(ComposerSetter.addBooleanHash((result + discountHash) * 31, 31, this.isActive), 31, this.isClaimed);
        String str = this.expiresAt;
        int expiresHash = str != null ? str.hashCode() : 0;
        return result2 + expiresHash;
    }
    @Override
    public final String toString() {
        // Passes the text up to "expiresAt=", then expiresAt and ")", to
        // DescriptorBuilder.appendLast and returns its result.
        String methodLabel = DescriptorBuilder.appendLast(new StringBuilder("PromoOfferDto(id="+this.id+", discountPercent="+this.discountPercent+", isActive="+this.isActive+", isClaimed="+this.isClaimed+", expiresAt="), this.expiresAt, ")");
        return methodLabel;
    }
    
    // Deserialization constructor: each bit of seen marks a field that was present in the input.
    public PromoOfferDto (int seen, int id, Integer discountPercent, boolean isActive, boolean isClaimed, String expiresAt) {
        // Bit 0 is id, the only element declared non-optional. Without it the constructor calls
        // V4.M_2.e with the mask, the required mask 1 and the descriptor, then throws, so it never
        // returns an object lacking id. Example: input with only id and is_claimed gives seen = 1
        // | 8 = 9, which leaves discountPercent null, isActive false, isClaimed from the input and
        // expiresAt null.
        if (1 != (seen & 1)) {
                V4.M_2.e(seen, 1, space.galberix.core.api.PromoOfferDto.$serializer.INSTANCE.getDescriptor());
                throw null;
        }this.id = id;
        if ((seen & 2) == 0) {
                this.discountPercent = null;
        } else {this.discountPercent = discountPercent;
        }
        // Absent booleans fall back to false, the same default that serialize tests before
        // skipping them; changing a default means changing both places.
        if ((seen & 4) == 0) {
                this.isActive = false;
        } else {
                this.isActive = isActive;
        }
        if ((seen & 8) == 0) {
                this.isClaimed = false;
        } else {
                this.isClaimed = isClaimed;
        }
        if ((seen & 16) == 0) {
                this.expiresAt = null;
        } else {this.expiresAt = expiresAt;
        }
    }
    public static final PromoOfferCompanion Companion = new PromoOfferCompanion();
    /**
     * Static entry point for callers that need the KSerializer; it only delegates to the companion
     * instance created on the line above.
     */
    public static KSerializer<PromoOfferDto> serializer() { return Companion.serializer(); }
    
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
                // One serializer per element in descriptor index order. Positions 1 and 4 are
                // wrapped nullable to match the boxed discount and the optional expiry string;
                // reordering this array without reordering the descriptor breaks the match between
                // index and type.
                return new KSerializer[]{
                        IntSerializer.INSTANCE,
                        BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                        BooleanSerializer.INSTANCE,
                        BooleanSerializer.INSTANCE,
                        BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
                };
        }
        
        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (PromoOfferDto) value);
        }public final void serialize(Encoder encoder, PromoOfferDto value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
                // id is written with no default test because it has no default and the decoder
                // requires it.
                compositeEncoder.encodeIntElement(descriptor, 0, value.id);
                // Optional fields are written only when they differ from their defaults, unless the format asks for defaults.
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.discountPercent != null) {
                        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, value.discountPercent);
                }
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.isActive) {
                        compositeEncoder.encodeBooleanElement(descriptor, 2, value.isActive);
                }
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.isClaimed) {
                        compositeEncoder.encodeBooleanElement(descriptor, 3, value.isClaimed);
                }
                // Example: with defaults omitted, an offer with only id set and everything else at
                // its default encodes as just the id element.
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.expiresAt != null) {
                        compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.expiresAt);
                }
                compositeEncoder.endStructure(descriptor);
        }
        @Override
        public final PromoOfferDto deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
                boolean decoding = true;
                // seen gets one bit per decoded element, bit i for index i. The starting values of
                // the locals below matter only while their bit stays clear, and in that case the
                // constructor overrides them or throws.
                int seen = 0;
                int id = 0;
                boolean isActive = false;
                boolean isClaimed = false;
                Integer discountPercent = null;
                String expiresAt = null;
                while (decoding) {
                        // Returns the next element index the format found, or -1 once the
                        // structure is exhausted; elements may come in any order, so each case
                        // stands alone.
                        int index = compositeDecoder.decodeElementIndex(descriptor);
                        switch (index) {
                                case -1:
                                        decoding = false;
                                        continue;
                                case 0:
                                        id = compositeDecoder.decodeIntElement(descriptor, 0);
                                        seen |= 1;
                                        continue;
                                case 1:
                                        // The current value is passed back as the previous value,
                                        // so a repeated key decodes with the earlier result at
                                        // hand.
                                        discountPercent = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, discountPercent);
                                        seen |= 1 << 1;
                                        continue;
                                case 2:
                                        isActive = compositeDecoder.decodeBooleanElement(descriptor, 2);
                                        seen |= 1 << 2;
                                        continue;
                                case 3:
                                        isClaimed = compositeDecoder.decodeBooleanElement(descriptor, 3);
                                        seen |= 1 << 3;
                                        continue;
                                case 4:
                                        expiresAt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, expiresAt);
                                        seen |= 1 << 4;
                                        continue;
                                default:
                                        throw new UnknownFieldException(index);
                        }
                }
                compositeDecoder.endStructure(descriptor);
                // The presence mask travels with the raw values, so the constructor, not this
                // loop, decides defaults and required-field failures.
                return new PromoOfferDto(seen, id, discountPercent, isActive, isClaimed, expiresAt);
        }
        
        private $serializer () {
        }
        
        /**
         * Declared before the static block, so it is already initialised when the descriptor is
         * built with it.
         */
        public static final $serializer INSTANCE = new $serializer();
        
        private static final SerialDescriptor descriptor;
        
        static {
            // The serial name is the full class name and 5 is the element count. The boolean on
            // each addElement marks the element optional, so only id is required, which matches
            // the mask check in the constructor; the snake_case strings are the keys on the wire.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("space.galberix.core.api.PromoOfferDto", INSTANCE, 5);
            builder.addElement("id", false);
            builder.addElement("discount_percent", true);
            builder.addElement("is_active", true);
            builder.addElement("is_claimed", true);
            builder.addElement("expires_at", true);
            descriptor = builder;
        }
    }
}
