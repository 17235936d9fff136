/*
 * Immutable bundle of a user id, app config, home and subscription responses, an optional trial, a
 * list of offers, optional devices and three boolean flags, together with a kotlinx.serialization
 * serializer. Decoding reads elements in any order and records each one as a bit in a mask. It
 * then hands the mask to a constructor that rejects a missing required field and fills defaults
 * for absent optional ones. Encoding always writes the six required elements, and writes the four
 * optional ones only when they differ from their defaults or the encoder asks for defaults, so a
 * round trip restores the same values. Element indexes in the descriptor, the mask bits and the
 * child serializer slots must stay aligned.
 */
package space.galberix.android;

import annotations.Keep;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import space.galberix.core.api.AppConfig;
import space.galberix.core.api.DevicesResponse;
import space.galberix.core.api.HomeResponse;
import space.galberix.core.api.PromoOfferDto;
import space.galberix.core.api.SubscriptionStatusResponse;
import space.galberix.core.api.TrialInfo;

import util.ComposerSetter;

/**
 * Value equality covers all ten fields; beyond serialization, equals, hashCode and toString the
 * class carries no logic.
 */
public final class ApiHomeRepository$Snapshot {
    public static final ApiHomeSnapshotCompanion Companion = new ApiHomeSnapshotCompanion();
    public static KSerializer<ApiHomeRepository$Snapshot> serializer() { return Companion.serializer(); }
    // Only the offers list needs a dedicated field serializer.
    public static final KSerializer[] $childSerializers = {null, null, null, null, null,
            new ArrayListSerializer(PromoOfferDto.$serializer.INSTANCE), null, null, null, null};
    public final int userId;
    public final AppConfig config;
    public final HomeResponse home;
    public final SubscriptionStatusResponse subscription;
    /**
     * trial and devices may be null, since both are decoded and encoded as nullable elements.
     */
    public final TrialInfo trial;
    /**
     * offers is a raw List; its element type is fixed only by the PromoOfferDto list serializer at
     * index 5 of $childSerializers.
     */
    public final List offers;
    public final boolean isAdmin;
    public final DevicesResponse devices;
    public final boolean sbpAutopay;
    public final boolean limited;

    // Used by the serializer; seen is the bit mask of decoded fields, the first six are required.
    public ApiHomeRepository$Snapshot(int seen, int userId, AppConfig config, HomeResponse home,
            SubscriptionStatusResponse subscription, TrialInfo trial, List offers, boolean isAdmin,
            DevicesResponse devices, boolean sbpAutopay, boolean limited) {
        // 0x3f (63) covers bits 0 to 5, the six required elements userId through offers. Example:
        // if offers was never read, seen might be 0x1f | 0x40 = 0x5f; 0x5f & 0x3f = 0x1f, which is
        // not 63, so the missing-field exception is raised with the descriptor passed along.
        if (63 != (seen & 0x3f)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, $serializer.INSTANCE.getDescriptor());
            // Unreachable, because throwMissingFieldException always throws; it only ends the
            // branch so the final fields need no assignment here.
            throw null;
        }
        this.userId = userId;
        this.config = config;
        this.home = home;
        this.subscription = subscription;
        this.trial = trial;
        this.offers = offers;
        // Bits 6 to 9 mark the optional elements; a clear bit means the element was absent, so the
        // field takes the same default that serialize omits when writing.
        if ((seen & 0x40) == 0) {
            this.isAdmin = false;
        } else {
            this.isAdmin = isAdmin;
        }
        if ((seen & 0x80) == 0) {
            this.devices = null;
        } else {
            this.devices = devices;
        }
        if ((seen & 0x100) == 0) {
            this.sbpAutopay = false;
        } else {
            this.sbpAutopay = sbpAutopay;
        }
        if ((seen & 0x200) == 0) {
            this.limited = false;
        } else {
            this.limited = limited;
        }
    }

    /**
     * Direct constructor for code that builds a snapshot itself; it makes no presence check and
     * stores every argument as given, including null for any reference.
     */
    public ApiHomeRepository$Snapshot(int userId, AppConfig config, HomeResponse home,
            SubscriptionStatusResponse subscription, TrialInfo trial, List offers, boolean isAdmin,
            DevicesResponse devices, boolean sbpAutopay, boolean limited) {
        this.userId = userId;
        this.config = config;
        this.home = home;
        this.subscription = subscription;
        this.trial = trial;
        this.offers = offers;
        this.isAdmin = isAdmin;
        this.devices = devices;
        this.sbpAutopay = sbpAutopay;
        this.limited = limited;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity shortcut, then fields are compared in declaration order, using the null-safe
        // Intrinsics.areEqual for references and returning false at the first mismatch.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApiHomeRepository$Snapshot)) {
            return false;
        }
        ApiHomeRepository$Snapshot snapshot = (ApiHomeRepository$Snapshot) o;
        int otherUserId = snapshot.userId;
        if (userId != otherUserId) {
            return false;
        }
        if (!Intrinsics.areEqual(config, snapshot.config)) {
            return false;
        }
        if (!Intrinsics.areEqual(home, snapshot.home)) {
            return false;
        }
        if (!Intrinsics.areEqual(subscription, snapshot.subscription)) {
            return false;
        }
        if (!Intrinsics.areEqual(trial, snapshot.trial)) {
            return false;
        }
        if (!Intrinsics.areEqual(offers, snapshot.offers)) {
            return false;
        }
        if (isAdmin != snapshot.isAdmin) {
            return false;
        }
        if (!Intrinsics.areEqual(devices, snapshot.devices)) {
            return false;
        }
        if (sbpAutopay != snapshot.sbpAutopay) {
            return false;
        }
        return limited == snapshot.limited;
    }

    @Override
    public final int hashCode() {
        // The hash is built in the same field order as equals with multiplier 31; config, home,
        // subscription and offers are dereferenced directly and must be non-null, while a null
        // trial or devices adds 0.
        int hash = Integer.hashCode(userId) * 31;
        int hash1 = (config.hashCode() + hash) * 31;
        int hash2 = (home.hashCode() + hash1) * 31;
        int hash3 = (subscription.hashCode() + hash2) * 31;
        TrialInfo trial = this.trial;
        int hash4 = (hash3 + (trial == null ? 0 : trial.hashCode())) * 31;
        int hash5 = ComposerSetter.addBooleanHash((offers.hashCode() + hash4) * 31, 31, this.isAdmin);
        DevicesResponse devices = this.devices;
        int hash6 = ComposerSetter.addBooleanHash((hash5 + (devices != null ? devices.hashCode() : 0)) * 31, 31,
                this.sbpAutopay);
        // limited is added last, without a final multiply.
        return Boolean.hashCode(limited) + hash6;
    }

    @Override
    public final String toString() {
        return "Snapshot(userId=" + userId + ", config=" + config + ", home=" + home + ", subscription="
                + subscription + ", trial=" + trial + ", offers=" + offers + ", isAdmin=" + isAdmin + ", devices="
                + devices + ", sbpAutopay=" + sbpAutopay + ", limited=" + limited + ")";
    }

    /**
     * Singleton serializer implementing GeneratedSerializer; its descriptor is built once in the
     * static initializer and shared by every call.
     */
    @Keep
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The descriptor declares 10 elements under the serial name shown; the position of
            // each addElement call becomes that element's index, and the boolean marks it
            // optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "space.galberix.android.ApiHomeRepository.Snapshot", INSTANCE, 10);
            // Order matters: index i maps to mask bit 1 << i in deserialize and to slot i in
            // childSerializers, so devices, for example, is index 7 and bit 0x80.
            serialDescriptor.addElement("userId", false);
            serialDescriptor.addElement("config", false);
            serialDescriptor.addElement("home", false);
            serialDescriptor.addElement("subscription", false);
            serialDescriptor.addElement("trial", false);
            serialDescriptor.addElement("offers", false);
            // The last four elements are optional, matching the defaults applied in the mask
            // constructor and the conditional writes in serialize.
            serialDescriptor.addElement("isAdmin", true);
            serialDescriptor.addElement("devices", true);
            serialDescriptor.addElement("sbpAutopay", true);
            serialDescriptor.addElement("limited", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Untyped bridge: a value that is not a snapshot fails with ClassCastException before
         * anything is written.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ApiHomeRepository$Snapshot) o);
        }

        @Override
        public final ApiHomeRepository$Snapshot deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            // beginStructure opens the object, and endStructure must be called after the loop,
            // before the result is built.
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            KSerializer[] childSerializers = ApiHomeRepository$Snapshot.$childSerializers;
            AppConfig config = null;
            HomeResponse home = null;
            SubscriptionStatusResponse subscription = null;
            TrialInfo trial = null;
            List offers = null;
            DevicesResponse devices = null;
            // Bit mask of the fields read so far.
            int seen = 0;
            int userId = 0;
            boolean isAdmin = false;
            boolean sbpAutopay = false;
            boolean limited = false;
            // Loop flag, cleared once decodeElementIndex returns -1 because the input has no more
            // elements.
            int reading = 1;
            while (reading != 0) {
                // Elements can arrive in any order; each case stores the value and sets that
                // element's bit so the constructor knows what was present.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        userId = compositeDecoder.decodeIntElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        // The current value is passed as the previous value, so a repeated element
                        // is decoded with the earlier result available to the decoder; for
                        // primitive elements a repeat simply overwrites.
                        config = (AppConfig) compositeDecoder.decodeSerializableElement(descriptor, 1,
                                AppConfig.serializer(), config);
                        seen |= 2;
                        continue;
                    case 2:
                        home = (HomeResponse) compositeDecoder.decodeSerializableElement(descriptor, 2,
                                HomeResponse.$serializer.INSTANCE, home);
                        seen |= 4;
                        continue;
                    case 3:
                        subscription = (SubscriptionStatusResponse) compositeDecoder.decodeSerializableElement(
                                descriptor, 3, SubscriptionStatusResponse.$serializer.INSTANCE, subscription);
                        seen |= 8;
                        continue;
                    case 4:
                        // trial uses the nullable decode, so an explicit null still counts as
                        // present and sets bit 0x10.
                        trial = (TrialInfo) compositeDecoder.decodeNullableSerializableElement(descriptor, 4,
                                TrialInfo.$serializer.INSTANCE, trial);
                        seen |= 0x10;
                        continue;
                    case 5:
                        // Uses the shared list serializer from $childSerializers rather than
                        // building a new one on each call.
                        offers = (List) compositeDecoder.decodeSerializableElement(descriptor, 5,
                                childSerializers[5], offers);
                        seen |= 0x20;
                        continue;
                    case 6:
                        isAdmin = compositeDecoder.decodeBooleanElement(descriptor, 6);
                        seen |= 0x40;
                        continue;
                    case 7:
                        devices = (DevicesResponse) compositeDecoder.decodeNullableSerializableElement(descriptor, 7,
                                DevicesResponse.$serializer.INSTANCE, devices);
                        seen |= 0x80;
                        continue;
                    case 8:
                        sbpAutopay = compositeDecoder.decodeBooleanElement(descriptor, 8);
                        seen |= 0x100;
                        continue;
                    case 9:
                        limited = compositeDecoder.decodeBooleanElement(descriptor, 9);
                        seen |= 0x200;
                        continue;
                    // Any index outside 0 to 9 means the decoder reported an element the
                    // descriptor does not know, and it is rejected.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Missing required elements are detected only here, inside the mask constructor, after
            // the whole structure has been consumed.
            return new ApiHomeRepository$Snapshot(seen, userId, config, home, subscription, trial, offers, isAdmin,
                    devices, sbpAutopay, limited);
        }

        /**
         * Writes the elements in index order; the six required ones are always written, and trial
         * is written even when null through the nullable encode.
         */
        public final void serialize(Encoder encoder, ApiHomeRepository$Snapshot value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            compositeEncoder.encodeIntElement(descriptor, 0, value.userId);
            compositeEncoder.encodeSerializableElement(descriptor, 1, AppConfig.serializer(), value.config);
            compositeEncoder.encodeSerializableElement(descriptor, 2, HomeResponse.$serializer.INSTANCE, value.home);
            compositeEncoder.encodeSerializableElement(descriptor, 3, SubscriptionStatusResponse.$serializer.INSTANCE,
                    value.subscription);
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, TrialInfo.$serializer.INSTANCE,
                    value.trial);
            compositeEncoder.encodeSerializableElement(descriptor, 5, ApiHomeRepository$Snapshot.$childSerializers[5],
                    value.offers);
            // Optional fields are written only when not default or when defaults are requested.
            boolean encodeIsAdmin = compositeEncoder.shouldEncodeElementDefault(descriptor, 6);
            boolean isAdmin = value.isAdmin;
            // Example: with isAdmin false and defaults not requested, nothing is written; decoding
            // then leaves bit 0x40 clear and the constructor restores false, so the value survives
            // the round trip.
            if (encodeIsAdmin || isAdmin) {
                compositeEncoder.encodeBooleanElement(descriptor, 6, isAdmin);
            }
            boolean encodeDevices = compositeEncoder.shouldEncodeElementDefault(descriptor, 7);
            DevicesResponse devices = value.devices;
            // devices is omitted when null unless defaults are requested, matching the null
            // default in the mask constructor.
            if (encodeDevices || devices != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 7, DevicesResponse.$serializer.INSTANCE,
                        devices);
            }
            boolean encodeSbpAutopay = compositeEncoder.shouldEncodeElementDefault(descriptor, 8);
            boolean sbpAutopay = value.sbpAutopay;
            if (encodeSbpAutopay || sbpAutopay) {
                compositeEncoder.encodeBooleanElement(descriptor, 8, sbpAutopay);
            }
            boolean encodeLimited = compositeEncoder.shouldEncodeElementDefault(descriptor, 9);
            boolean limited = value.limited;
            if (encodeLimited || limited) {
                compositeEncoder.encodeBooleanElement(descriptor, 9, limited);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializers = ApiHomeRepository$Snapshot.$childSerializers;
            KSerializer trialSerializer = BuiltinSerializersKt.getNullable(TrialInfo.$serializer.INSTANCE);
            KSerializer offersSerializer = childSerializers[5];
            KSerializer devicesSerializer = BuiltinSerializersKt.getNullable(DevicesResponse.$serializer.INSTANCE);
            // Returns one serializer per element index; trial and devices are wrapped as nullable
            // to match their nullable reads and writes, and a single BooleanSerializer serves
            // indexes 6, 8 and 9.
            KSerializer[] serializers = new KSerializer[10];
            serializers[0] = IntSerializer.INSTANCE;
            serializers[1] = AppConfig.serializer();
            serializers[2] = HomeResponse.$serializer.INSTANCE;
            serializers[3] = SubscriptionStatusResponse.$serializer.INSTANCE;
            serializers[4] = trialSerializer;
            serializers[5] = offersSerializer;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            serializers[6] = booleanSerializer;
            serializers[7] = devicesSerializer;
            serializers[8] = booleanSerializer;
            serializers[9] = booleanSerializer;
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
