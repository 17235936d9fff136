/*
 * Describes one subscription with nine fields: id, status, trial flag, end date, days left, device
 * limit, an optional URL, and active and expired flags. It also carries a kotlinx.serialization
 * serializer keyed by snake_case element names. deserialize reads elements in any order into
 * locals, records each as a bit in a nine-bit mask, and passes mask and values to the constructor.
 * The constructor demands every bit except the one for subscription_url. serialize writes all
 * elements in index order, skipping only a null URL unless defaults are requested.
 * SubscriptionStatusResponse reuses this serializer for its nested element.
 */
package space.galberix.core.api;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import V4.M_2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import g4.ComposerSetter;
import l.ErrorFactory;
import app.collections.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SubscriptionDto {
    public static final SubscriptionDtoCompanion Companion = new SubscriptionDtoCompanion();
    public final String endDate;
    public final int daysLeft;
    public final int deviceLimit;
    public final int id;
    public final boolean isActive;
    public final boolean isExpired;
    public final boolean isTrial;
    public final String status;
    /**
     * Only nullable field. It is null when subscription_url was absent or given as null.
     */
    public final String subscriptionUrl;

    /**
     * Parameter order is mask, id, status, isTrial, endDate, daysLeft, deviceLimit, url, isActive,
     * isExpired. deserialize keeps id in its local i5, daysLeft in i3 and deviceLimit in i4, and
     * passes them in that order, so local names differ between the two methods.
     */
    public SubscriptionDto(int i2, int i3, String str, boolean z2, String str2, int i4, int i5, String str3, boolean z3, boolean z4) {
        // Each bit of i2 marks a field present in the input; all but subscriptionUrl (bit 6) are required.
        if ((i2 & 447) != 447) {
            M_2.e(i2, 447, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = i3;
        this.status = str;
        this.isTrial = z2;
        this.endDate = str2;
        this.daysLeft = i4;
        this.deviceLimit = i5;
        // Bit 6 (value 64) is the URL. When it is clear, str3 is ignored and the field is null.
        if ((i2 & 64) == 0) {
            this.subscriptionUrl = null;
        } else {
            this.subscriptionUrl = str3;
        }
        this.isActive = z3;
        this.isExpired = z4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionDto)) {
            return false;
        }
        SubscriptionDto subscriptionDto = (SubscriptionDto) obj;
        // Compares the same nine fields that hashCode folds, in element order, returning false at
        // the first difference.
        if (this.id != subscriptionDto.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, subscriptionDto.status)) {
            return false;
        }
        if (this.isTrial != subscriptionDto.isTrial) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, subscriptionDto.endDate)) {
            return false;
        }
        if (this.daysLeft != subscriptionDto.daysLeft) {
            return false;
        }
        if (this.deviceLimit != subscriptionDto.deviceLimit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionUrl, subscriptionDto.subscriptionUrl)) {
            return false;
        }
        if (this.isActive != subscriptionDto.isActive) {
            return false;
        }
        return this.isExpired == subscriptionDto.isExpired;
    }

    @Override
    public final int hashCode() {
        // Folds id, status, isTrial and endDate in order with multiplier 31 through
        // ComposerSetter.mixHash, then daysLeft and deviceLimit through ErrorFactory.mixInt. It
        // must keep using all nine fields that equals compares, so that equal objects hash alike.
        int mixHash = ComposerSetter.mixHash(ComposerSetter.mixHash(ComposerSetter.mixHash(Integer.hashCode(this.id) * 31, 31, this.status), 31, this.isTrial), 31, this.endDate);
        int mixInt = ErrorFactory.mixInt(this.deviceLimit, ErrorFactory.mixInt(this.daysLeft, mixHash, 31), 31);
        String str = this.subscriptionUrl;
        // A null subscriptionUrl adds 0 before the running value is multiplied by 31. isActive is
        // then mixed in, and Boolean.hashCode(isExpired) is added last.
        return Boolean.hashCode(this.isExpired) + ComposerSetter.mixHash((mixInt + (str == null ? 0 : str.hashCode())) * 31, 31, this.isActive);
    }

    @Override
    public final String toString() {
        return "SubscriptionDto(id=" + this.id + ", status=" + this.status + ", isTrial=" + this.isTrial + ", endDate=" + this.endDate + ", daysLeft=" + this.daysLeft + ", deviceLimit=" + this.deviceLimit + ", subscriptionUrl=" + this.subscriptionUrl + ", isActive=" + this.isActive + ", isExpired=" + this.isExpired + ")";
    }

    @j4.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Nine elements. The snake_case names are the wire keys, and their order gives the
            // indices 0 to 8 that the switch in deserialize and the calls in serialize both depend
            // on.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("space.galberix.core.api.SubscriptionDto", serializer, 9);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("status", false);
            generatedDescriptor.addElement("is_trial", false);
            generatedDescriptor.addElement("end_date", false);
            generatedDescriptor.addElement("days_left", false);
            generatedDescriptor.addElement("device_limit", false);
            // The only element marked optional, matching the one bit left out of 447.
            generatedDescriptor.addElement("subscription_url", true);
            generatedDescriptor.addElement("is_active", false);
            generatedDescriptor.addElement("is_expired", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Lists serializers in the descriptor's index order. Only index 6 is wrapped as
            // nullable.
            return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, BooleanSerializer.INSTANCE, stringSerializer, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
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
        public final SubscriptionDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Locals start at zero, false or null. These placeholders reach the constructor only
            // if the mask check passes, except str3, which may legitimately stay null.
            int i2 = 0;
            String str = null;
            String str2 = null;
            String str3 = null;
            boolean z2 = false;
            int i3 = 0;
            int i4 = 0;
            boolean z3 = false;
            boolean z4 = false;
            int i5 = 0;
            boolean z5 = true;
            // Each case stores its value and ORs in bit 1 << index. For example, index 7 sets 128.
            // Index -1 ends the loop, and anything outside -1 to 8 throws UnknownFieldException.
            while (z5) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        z5 = false;
                        break;
                    case 0:
                        i5 = beginStructure.decodeIntElement(serialDescriptor, 0);
                        i2 |= 1;
                        break;
                    case 1:
                        str = beginStructure.decodeStringElement(serialDescriptor, 1);
                        i2 |= 2;
                        break;
                    case 2:
                        z2 = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                        i2 |= 4;
                        break;
                    case 3:
                        str2 = beginStructure.decodeStringElement(serialDescriptor, 3);
                        i2 |= 8;
                        break;
                    case 4:
                        i3 = beginStructure.decodeIntElement(serialDescriptor, 4);
                        i2 |= 16;
                        break;
                    case 5:
                        i4 = beginStructure.decodeIntElement(serialDescriptor, 5);
                        i2 |= 32;
                        break;
                    case 6:
                        // The previous str3 is passed as the old value, as the library API
                        // requires for repeated nullable elements.
                        str3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, str3);
                        i2 |= 64;
                        break;
                    case 7:
                        z3 = beginStructure.decodeBooleanElement(serialDescriptor, 7);
                        i2 |= 128;
                        break;
                    case 8:
                        z4 = beginStructure.decodeBooleanElement(serialDescriptor, 8);
                        i2 |= 256;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Missing required elements are detected only inside the constructor, after
            // endStructure has already run.
            return new SubscriptionDto(i2, i5, str, z2, str2, i3, i4, str3, z3, z4);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SubscriptionDto) obj);
        }

        public final void serialize(Encoder encoder, SubscriptionDto subscriptionDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(subscriptionDto, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeIntElement(serialDescriptor, 0, subscriptionDto.id);
            beginStructure.encodeStringElement(serialDescriptor, 1, subscriptionDto.status);
            beginStructure.encodeBooleanElement(serialDescriptor, 2, subscriptionDto.isTrial);
            beginStructure.encodeStringElement(serialDescriptor, 3, subscriptionDto.endDate);
            beginStructure.encodeIntElement(serialDescriptor, 4, subscriptionDto.daysLeft);
            beginStructure.encodeIntElement(serialDescriptor, 5, subscriptionDto.deviceLimit);
            // A null URL is skipped unless the encoder asks for defaults. All other elements are
            // written unconditionally because none of them has a default.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || subscriptionDto.subscriptionUrl != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, subscriptionDto.subscriptionUrl);
            }
            beginStructure.encodeBooleanElement(serialDescriptor, 7, subscriptionDto.isActive);
            beginStructure.encodeBooleanElement(serialDescriptor, 8, subscriptionDto.isExpired);
            beginStructure.endStructure(serialDescriptor);
        }
    }
}
