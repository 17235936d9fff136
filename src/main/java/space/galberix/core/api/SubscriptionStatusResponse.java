/*
 * Pairs a required hasSubscription flag with an optional nested SubscriptionDto, and serializes
 * them as has_subscription and subscription. deserialize builds a presence mask, delegating the
 * nested object to SubscriptionDto's own serializer. The constructor then requires only bit 0 and
 * leaves subscription null when bit 1 is clear. serialize writes the flag always and the nested
 * object only when it is non-null or defaults are requested. Nothing in the shown code ties the
 * flag to whether subscription is null.
 */
package space.galberix.core.api;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import V4.M_2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import app.collections.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SubscriptionStatusResponse {
    public static final SubscriptionStatusResponseCompanion Companion = new SubscriptionStatusResponseCompanion();
    public static KSerializer<SubscriptionStatusResponse> serializer() { return Companion.serializer(); }
    public final boolean hasSubscription;
    /**
     * Null when the subscription element was absent or explicitly null, independent of
     * hasSubscription.
     */
    public final SubscriptionDto subscription;

    /**
     * A mask of 2 (subscription only) fails because 2 & 1 is 0, so M_2.e receives the mask before
     * any field is set.
     */
    public SubscriptionStatusResponse(int i2, boolean z2, SubscriptionDto subscriptionDto) {
        // Each bit of i2 marks a field present in the input; bit 0 (hasSubscription) is required.
        if ((i2 & 1) != 1) {
            M_2.e(i2, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.hasSubscription = z2;
        // Bit 1 (value 2) clear means the passed subscriptionDto is ignored and the field becomes
        // null.
        if ((i2 & 2) == 0) {
            this.subscription = null;
        } else {
            this.subscription = subscriptionDto;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionStatusResponse)) {
            return false;
        }
        SubscriptionStatusResponse subscriptionStatusResponse = (SubscriptionStatusResponse) obj;
        if (this.hasSubscription != subscriptionStatusResponse.hasSubscription) {
            return false;
        }
        return Intrinsics.areEqual(this.subscription, subscriptionStatusResponse.subscription);
    }

    @Override
    public final int hashCode() {
        // For example, hasSubscription true with no subscription gives Boolean.hashCode(true) =
        // 1231, then 1231 * 31 = 38161, plus 0, for 38161.
        int hashCode = Boolean.hashCode(this.hasSubscription) * 31;
        SubscriptionDto subscriptionDto = this.subscription;
        return hashCode + (subscriptionDto == null ? 0 : subscriptionDto.hashCode());
    }

    @Override
    public final String toString() {
        return "SubscriptionStatusResponse(hasSubscription=" + this.hasSubscription + ", subscription=" + this.subscription + ")";
    }

    @j4.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Two elements. Index 0 is required and index 1 is optional, matching the
            // constructor's mask check.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("space.galberix.core.api.SubscriptionStatusResponse", serializer, 2);
            generatedDescriptor.addElement("has_subscription", false);
            generatedDescriptor.addElement("subscription", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Decoding element 1 runs SubscriptionDto's deserialize, including its 447 mask check.
            // A present but incomplete subscription object therefore fails the whole response
            // rather than becoming null.
            return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(SubscriptionDto.$serializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }

        @Override
        public final SubscriptionStatusResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean z2 = false;
            SubscriptionDto subscriptionDto = null;
            boolean z3 = true;
            int i2 = 0;
            while (z3) {
                // Stops on -1. Index 0 sets bit 1 and index 1 sets bit 2, and any other index
                // throws UnknownFieldException.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z3 = false;
                } else if (decodeElementIndex == 0) {
                    z2 = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                    i2 |= 1;
                } else if (decodeElementIndex != 1) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    // Uses the nested serializer with the previous value as the old value, and
                    // casts the result back to SubscriptionDto.
                    subscriptionDto = (SubscriptionDto) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, SubscriptionDto.$serializer.INSTANCE, subscriptionDto);
                    i2 |= 2;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new SubscriptionStatusResponse(i2, z2, subscriptionDto);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SubscriptionStatusResponse) obj);
        }

        public final void serialize(Encoder encoder, SubscriptionStatusResponse subscriptionStatusResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(subscriptionStatusResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeBooleanElement(serialDescriptor, 0, subscriptionStatusResponse.hasSubscription);
            // A null subscription is left out unless defaults are requested. Decoding that output
            // restores null through the constructor.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || subscriptionStatusResponse.subscription != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, SubscriptionDto.$serializer.INSTANCE, subscriptionStatusResponse.subscription);
            }
            beginStructure.endStructure(serialDescriptor);
        }
    }
}
