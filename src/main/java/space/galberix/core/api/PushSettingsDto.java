/*
 * Holds push notification settings and converts them to and from kotlinx.serialization formats
 * through the nested $serializer. Every element is optional, so an empty structure decodes to
 * available false, telegramLinked false, delivery "app" and paymentsEnabled true. Encoding skips
 * each field that equals its default unless the format asks for defaults, and the decoding
 * constructor restores the same defaults from a presence bit mask, so the skip tests and the
 * defaults must stay in step. Callers build instances directly with the four-argument constructor.
 */
package space.galberix.core.api;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PushSettingsDto {

    public final boolean available;
    
    public final String delivery;
    
    public final boolean paymentsEnabled;
    
    public final boolean telegramLinked;
    
    /**
     * Applies no defaults: every field is set exactly as passed.
     */
    public PushSettingsDto (boolean available, boolean telegramLinked, String delivery, boolean paymentsEnabled) {
        
        this.available = available;
        this.telegramLinked = telegramLinked;
        this.delivery = delivery;
        this.paymentsEnabled = paymentsEnabled;
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushSettingsDto)) {
            return false;
        }
        PushSettingsDto other = (PushSettingsDto) obj;
        if (this.available != other.available) {
            return false;
        }
        if (this.telegramLinked != other.telegramLinked) {
            return false;
        }
        if (!Intrinsics.areEqual(this.delivery, other.delivery)) {
            return false;
        }
        if (this.paymentsEnabled != other.paymentsEnabled) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // Folds the same four fields as equals, in the same order. available's Boolean hash is
        // multiplied by 31, telegramLinked and delivery go through the ComposerSetter helpers, and
        // paymentsEnabled's Boolean hash is added last without a further multiply.
        int availableHash = Boolean.hashCode(this.available);
        int result = availableHash * 31;
        int result2 = ComposerSetter.addStringHash(ComposerSetter.addBooleanHash(result, 31, this.telegramLinked), 31, this.delivery);
        int paymentsEnabledHash = Boolean.hashCode(this.paymentsEnabled);
        return paymentsEnabledHash + result2;
    }
    @Override
    public final String toString() {
        return "PushSettingsDto(available=" + this.available + ", telegramLinked=" + this.telegramLinked + ", delivery=" + this.delivery + ", paymentsEnabled=" + this.paymentsEnabled + ")";
    }
    
    // Deserialization constructor: each bit of seen marks a field that was present in the input.
    public PushSettingsDto (int seen, boolean available, boolean telegramLinked, String delivery, boolean paymentsEnabled) {
        // There is no required-mask check, because every bit may be clear. Example: seen = 4 (only
        // delivery present) keeps the decoded delivery and takes false, false and true for the
        // other fields.
        if ((seen & 1) == 0) {
                this.available = false;
        } else {
                this.available = available;
        }
        if ((seen & 2) == 0) {
                this.telegramLinked = false;
        } else {this.telegramLinked = telegramLinked;
        }
        if ((seen & 4) == 0) {
                // Non-null default, so a missing delivery never leaves the field null.
                this.delivery = "app";
        } else {this.delivery = delivery;
        }
        if ((seen & 8) == 0) {
                // This is the one default that is true, which is why serialize writes
                // paymentsEnabled only when it is false.
                this.paymentsEnabled = true;
        } else {this.paymentsEnabled = paymentsEnabled;
        }
    }
    public static final PushSettingsCompanion Companion = new PushSettingsCompanion();
    public static KSerializer<PushSettingsDto> serializer() { return Companion.serializer(); }
    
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
                // All four serializers are plain and non-nullable, in element order; delivery is a
                // non-null string even though its element may be omitted.
                return new KSerializer[]{
                        BooleanSerializer.INSTANCE,
                        BooleanSerializer.INSTANCE,
                        StringSerializer.INSTANCE,
                        BooleanSerializer.INSTANCE
                };
        }
        
        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (PushSettingsDto) value);
        }public final void serialize(Encoder encoder, PushSettingsDto value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
                // Fields are written only when they differ from their defaults, unless the format asks for defaults.
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.available) {
                        compositeEncoder.encodeBooleanElement(descriptor, 0, value.available);
                }
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.telegramLinked) {
                        compositeEncoder.encodeBooleanElement(descriptor, 1, value.telegramLinked);
                }
                // Compared by value with "app", not by reference, so any equal string counts as
                // the default and is omitted.
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.delivery, "app")) {
                        compositeEncoder.encodeStringElement(descriptor, 2, value.delivery);
                }
                // The test is negated because the default is true. With defaults omitted, new
                // PushSettingsDto(false, false, "app", true) encodes as an empty structure and
                // decodes back to an equal object.
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || !value.paymentsEnabled) {
                        compositeEncoder.encodeBooleanElement(descriptor, 3, value.paymentsEnabled);
                }
                compositeEncoder.endStructure(descriptor);
        }
        @Override
        public final PushSettingsDto deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
                boolean decoding = true;
                int seen = 0;
                // These starting values never reach the object when their element is absent, since
                // the constructor substitutes its own defaults; the false here for paymentsEnabled
                // is not the field default.
                boolean available = false;
                boolean telegramLinked = false;
                String delivery = null;
                boolean paymentsEnabled = false;
                while (decoding) {
                        // -1 ends the loop. Elements may arrive in any order, and each case only
                        // stores its value and sets its bit.
                        int index = compositeDecoder.decodeElementIndex(descriptor);
                        switch (index) {
                                case -1:
                                        decoding = false;
                                        continue;
                                case 0:
                                        available = compositeDecoder.decodeBooleanElement(descriptor, 0);
                                        seen |= 1;
                                        continue;
                                case 1:
                                        telegramLinked = compositeDecoder.decodeBooleanElement(descriptor, 1);
                                        seen |= 1 << 1;
                                        continue;
                                case 2:
                                        delivery = compositeDecoder.decodeStringElement(descriptor, 2);
                                        seen |= 1 << 2;
                                        continue;
                                case 3:
                                        paymentsEnabled = compositeDecoder.decodeBooleanElement(descriptor, 3);
                                        seen |= 1 << 3;
                                        continue;
                                default:
                                        // Indices above 3 are not in the descriptor.
                                        throw new UnknownFieldException(index);
                        }
                }
                compositeDecoder.endStructure(descriptor);
                // seen decides, field by field, whether the decoded local or the constructor
                // default is used.
                return new PushSettingsDto(seen, available, telegramLinked, delivery, paymentsEnabled);
        }
        
        private $serializer () {
        }
        
        public static final $serializer INSTANCE = new $serializer();
        
        private static final SerialDescriptor descriptor;
        
        static {
            // All four elements are marked optional by the true flag, which is why the decoding
            // constructor has no required-mask check; the snake_case strings are the wire keys.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("space.galberix.core.api.PushSettingsDto", INSTANCE, 4);
            builder.addElement("available", true);
            builder.addElement("telegram_linked", true);
            builder.addElement("delivery", true);
            builder.addElement("payments_enabled", true);
            descriptor = builder;
        }
    }
}
