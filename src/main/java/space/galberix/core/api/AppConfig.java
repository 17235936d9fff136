/*
 * Holds a configuration record whose eleven elements are all optional, each with a default. The
 * defaults are: apiVersion 1, both version codes 0, null for the nullable strings and
 * telegramLogin, empty lists for the three string lists, and a fresh AppFeatures. The nested
 * Serializer decodes elements in input order into locals and records each arrival as a bit in
 * seen. It passes everything to the constructor, which keeps a decoded value where the bit is set
 * and the default otherwise. Encoding skips any element still equal to its default unless the
 * encoder asks for defaults. The static CHILD_SERIALIZERS array supplies the list serializers to
 * both directions.
 */
package space.galberix.core.api;

import annotations.Hidden;

import codec.StructureDecoder;
import codec.StructureEncoder;

import kotlin.collections.EmptyList;

import errors.ErrorFactory;

import kotlinx.serialization.UnknownFieldException;

import app.collections.Checks;

import serial.GeneratedDescriptor;
import serial.IntCodec;
import kotlinx.serialization.internal.ArrayListSerializer;
import serial.PluginSerializer;
import serial.SerializerSupport;
import serial.StringCodec;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class AppConfig {
    public static final AppConfigSerializerProvider Companion = new AppConfigSerializerProvider();
    public static KSerializer<AppConfig> serializer() { return Companion.serializer(); }
    /**
     * Indexed by element number. Only slots 4, 7 and 10, the string lists, are filled; the other
     * slots stay null because those elements get their serializers where they are used.
     */
    public static final KSerializer[] CHILD_SERIALIZERS;
    public final int apiVersion;
    public final int minVersionCode;
    public final int latestVersionCode;
    public final String apkUrl;
    /**
     * Empty list when the input had no api_mirrors element.
     */
    public final List apiMirrors;
    public final String botUsername;
    /**
     * A freshly built AppFeatures when the input had no features element.
     */
    public final AppFeatures features;
    /**
     * Empty list when the input had no server_order element.
     */
    public final List serverOrder;
    public final String googleClientId;
    /**
     * Null when absent, and null may also arrive from the input since the element is decoded as
     * nullable.
     */
    public final TelegramLoginConfig telegramLogin;
    /**
     * Empty list when the input had no subscription_hosts element.
     */
    public final List subscriptionHosts;

    static {
        kotlinx.serialization.internal.StringSerializer stringCodec = StringCodec.INSTANCE;
        // Builds one list-of-string serializer per list slot once with the class, and
        // childSerializers, deserialize and serialize reuse those same objects.
        CHILD_SERIALIZERS = new KSerializer[]{null, null, null, null, new ArrayListSerializer(stringCodec), null, null, new ArrayListSerializer(stringCodec), null, null, new ArrayListSerializer(stringCodec)};
    }

    // Each bit of seen marks the field with that index as present in the decoded input.
    public AppConfig(int seen, int apiVersion, int minVersionCode, int latestVersionCode, String apkUrl, List apiMirrors, String botUsername, AppFeatures features, List serverOrder, String googleClientId, TelegramLoginConfig telegramLogin, List subscriptionHosts) {
        // No bit is required, so there is no missing-field check, and seen 0 yields an object made
        // entirely of defaults.
        if ((seen & 1) == 0) {
            // The API version defaults to 1, not 0, and serialize mirrors this by omitting only a
            // value of 1.
            this.apiVersion = 1;
        } else {
            this.apiVersion = apiVersion;
        }
        if ((seen & 2) == 0) {
            this.minVersionCode = 0;
        } else {
            this.minVersionCode = minVersionCode;
        }
        if ((seen & 4) == 0) {
            this.latestVersionCode = 0;
        } else {
            this.latestVersionCode = latestVersionCode;
        }
        if ((seen & 8) == 0) {
            this.apkUrl = null;
        } else {
            this.apkUrl = apkUrl;
        }
        if ((seen & 16) == 0) {
            // The list defaults all use EmptyList.INSTANCE, which serialize compares against to
            // decide whether to write the element.
            this.apiMirrors = EmptyList.INSTANCE;
        } else {
            this.apiMirrors = apiMirrors;
        }
        if ((seen & 32) == 0) {
            this.botUsername = null;
        } else {
            this.botUsername = botUsername;
        }
        if ((seen & 64) == 0) {
            // Builds a new AppFeatures for every object that lacks this element, and serialize
            // later compares against another fresh one through equals.
            this.features = new AppFeatures();
        } else {
            this.features = features;
        }
        if ((seen & 128) == 0) {
            this.serverOrder = EmptyList.INSTANCE;
        } else {
            this.serverOrder = serverOrder;
        }
        if ((seen & 256) == 0) {
            this.googleClientId = null;
        } else {
            this.googleClientId = googleClientId;
        }
        if ((seen & 512) == 0) {
            this.telegramLogin = null;
        } else {
            this.telegramLogin = telegramLogin;
        }
        if ((seen & 1024) == 0) {
            this.subscriptionHosts = EmptyList.INSTANCE;
        } else {
            this.subscriptionHosts = subscriptionHosts;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppConfig)) {
            return false;
        }
        AppConfig appConfig = (AppConfig) obj;
        int i = appConfig.apiVersion;
        // Compares all eleven fields, with lists and nested objects judged by their own equals.
        if (this.apiVersion != i || this.minVersionCode != appConfig.minVersionCode || this.latestVersionCode != appConfig.latestVersionCode || !Checks.areEqual(this.apkUrl, appConfig.apkUrl) || !Checks.areEqual(this.apiMirrors, appConfig.apiMirrors) || !Checks.areEqual(this.botUsername, appConfig.botUsername) || !Checks.areEqual(this.features, appConfig.features) || !Checks.areEqual(this.serverOrder, appConfig.serverOrder) || !Checks.areEqual(this.googleClientId, appConfig.googleClientId) || !Checks.areEqual(this.telegramLogin, appConfig.telegramLogin) || !Checks.areEqual(this.subscriptionHosts, appConfig.subscriptionHosts)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds apiVersion, minVersionCode and latestVersionCode first, then each remaining field
        // in declaration order, multiplying by 31 between steps.
        int b = ErrorFactory.mixInt(this.latestVersionCode, ErrorFactory.mixInt(this.minVersionCode, Integer.hashCode(this.apiVersion) * 31, 31), 31);
        int hashCode = 0;
        String apkUrl = this.apkUrl;
        // A null apkUrl, botUsername or googleClientId contributes 0 instead of calling hashCode
        // on it.
        int h = (this.apiMirrors.hashCode() + ((b + (apkUrl != null ? apkUrl.hashCode() : 0)) * 31)) * 31;
        String botUsername = this.botUsername;
        int hashCode2 = (this.features.hashCode() + ((h + (botUsername != null ? botUsername.hashCode() : 0)) * 31)) * 31;
        int h2 = (this.serverOrder.hashCode() + hashCode2) * 31;
        String googleClientId = this.googleClientId;
        int hashCode3 = (h2 + (googleClientId != null ? googleClientId.hashCode() : 0)) * 31;
        TelegramLoginConfig telegramLogin = this.telegramLogin;
        // A null telegramLogin also counts as 0, since hashCode starts at 0 and is replaced only
        // for a present value.
        if (telegramLogin != null) {
            hashCode = telegramLogin.hashCode();
        }
        return this.subscriptionHosts.hashCode() + ((hashCode3 + hashCode) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AppConfig(apiVersion=");
        sb.append(this.apiVersion);
        sb.append(", minVersionCode=");
        sb.append(this.minVersionCode);
        sb.append(", latestVersionCode=");
        sb.append(this.latestVersionCode);
        sb.append(", apkUrl=");
        sb.append(this.apkUrl);
        sb.append(", apiMirrors=");
        sb.append(this.apiMirrors);
        sb.append(", botUsername=");
        sb.append(this.botUsername);
        sb.append(", features=");
        sb.append(this.features);
        sb.append(", serverOrder=");
        sb.append(this.serverOrder);
        sb.append(", googleClientId=");
        sb.append(this.googleClientId);
        sb.append(", telegramLogin=");
        sb.append(this.telegramLogin);
        sb.append(", subscriptionHosts=");
        sb.append(this.subscriptionHosts);
        sb.append(")");
        // Lists and nested objects appear through their own toString, and null fields print as
        // null.
        return sb.toString();
    }

    @Hidden
    public static final class Serializer implements PluginSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Declares eleven elements, all marked optional, and their add order sets indexes 0 to
            // 10 and the matching seen bits 1 to 1024.
            GeneratedDescriptor serialClassDesc = new GeneratedDescriptor("space.galberix.core.api.AppConfig", serializer, 11);
            serialClassDesc.addElement("api_version", true);
            serialClassDesc.addElement("min_version_code", true);
            serialClassDesc.addElement("latest_version_code", true);
            serialClassDesc.addElement("apk_url", true);
            serialClassDesc.addElement("api_mirrors", true);
            serialClassDesc.addElement("bot_username", true);
            serialClassDesc.addElement("features", true);
            serialClassDesc.addElement("server_order", true);
            serialClassDesc.addElement("google_client_id", true);
            serialClassDesc.addElement("telegram_login", true);
            serialClassDesc.addElement("subscription_hosts", true);
            descriptor = serialClassDesc;
        }

        private Serializer() {}

        public final KSerializer[] childSerializers() {
            // Wraps nullable elements with getNullable so a null can be read or written, while the
            // list slots come from CHILD_SERIALIZERS at the same index.
            return new KSerializer[]{IntCodec.INSTANCE, IntCodec.INSTANCE, IntCodec.INSTANCE, BuiltinSerializersKt.getNullable(StringCodec.INSTANCE), AppConfig.CHILD_SERIALIZERS[4], BuiltinSerializersKt.getNullable(StringCodec.INSTANCE), AppFeatures.Companion.serializer(), AppConfig.CHILD_SERIALIZERS[7], BuiltinSerializersKt.getNullable(StringCodec.INSTANCE), BuiltinSerializersKt.getNullable(TelegramLoginConfig.$serializer.INSTANCE), AppConfig.CHILD_SERIALIZERS[10]};
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final KSerializer[] typeParametersSerializers() {
            return SerializerSupport.EMPTY_SERIALIZERS;
        }

        public final AppConfig deserialize(Decoder decoder) {
            Checks.checkNotNull(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            StructureDecoder c = new StructureDecoder(decoder.beginStructure(serialDesc));
            // Uses the same array instance the class built, so the list slots at 4, 7 and 10 are
            // shared with serialize.
            KSerializer[] serializers = AppConfig.CHILD_SERIALIZERS;
            String googleClientId = null;
            List subscriptionHosts = null;
            TelegramLoginConfig telegramLogin = null;
            String apkUrl = null;
            List apiMirrors = null;
            String botUsername = null;
            AppFeatures features = null;
            List serverOrder = null;
            // Every bit starts clear and the int locals start at 0, but an absent apiVersion still
            // becomes 1 in the constructor.
            int seen = 0;
            int apiVersion = 0;
            int minVersionCode = 0;
            int latestVersionCode = 0;
            boolean reading = true;
            while (reading) {
                int index = c.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        apiVersion = c.decodeIntElement(serialDesc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        minVersionCode = c.decodeIntElement(serialDesc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        latestVersionCode = c.decodeIntElement(serialDesc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // Passes the value read so far as the previous value, so a repeated key
                        // hands the decoder the earlier result.
                        apkUrl = (String) c.decodeNullableElement(serialDesc, 3, StringCodec.INSTANCE, apkUrl);
                        seen |= 8;
                        break;
                    case 4:
                        // List elements are read with the shared serializer stored at their own
                        // index.
                        apiMirrors = (List) c.decodeElement(serialDesc, 4, serializers[4], apiMirrors);
                        seen |= 16;
                        break;
                    case 5:
                        botUsername = (String) c.decodeNullableElement(serialDesc, 5, StringCodec.INSTANCE, botUsername);
                        seen |= 32;
                        break;
                    case 6:
                        // Decodes with the AppFeatures companion's serializer, the same one
                        // childSerializers and serialize use.
                        features = (AppFeatures) c.decodeElement(serialDesc, 6, AppFeatures.Companion.serializer(), features);
                        seen |= 64;
                        break;
                    case 7:
                        serverOrder = (List) c.decodeElement(serialDesc, 7, serializers[7], serverOrder);
                        seen |= 128;
                        break;
                    case 8:
                        googleClientId = (String) c.decodeNullableElement(serialDesc, 8, StringCodec.INSTANCE, googleClientId);
                        seen |= 256;
                        break;
                    case 9:
                        // Treats telegram_login as nullable, so an explicit null in the input
                        // leaves the field null with its bit set.
                        telegramLogin = (TelegramLoginConfig) c.decodeNullableElement(serialDesc, 9, TelegramLoginConfig.$serializer.INSTANCE, telegramLogin);
                        seen |= 512;
                        break;
                    case 10:
                        subscriptionHosts = (List) c.decodeElement(serialDesc, 10, serializers[10], subscriptionHosts);
                        seen |= 1024;
                        break;
                    default:
                        // An index outside 0 to 10 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            c.endStructure(serialDesc);
            // For example, input holding only api_version 3 and server_order gives seen 1 | 128 =
            // 129. So apiVersion is 3, serverOrder is the decoded list, and every other field
            // takes its default.
            return new AppConfig(seen, apiVersion, minVersionCode, latestVersionCode, apkUrl, apiMirrors, botUsername, features, serverOrder, googleClientId, telegramLogin, subscriptionHosts);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (AppConfig) obj);
        }

        public final void serialize(Encoder encoder, AppConfig appConfig) {
            Checks.checkNotNull(encoder, "encoder");
            Checks.checkNotNull(appConfig, "value");
            SerialDescriptor serialDesc = descriptor;
            StructureEncoder c = new StructureEncoder(encoder.beginStructure(serialDesc));
            AppConfigSerializerProvider appConfigSerializerProvider = AppConfig.Companion;
            // apiVersion is written whenever it differs from 1, so a value of 0 is written and
            // read back as 0 rather than falling back to 1.
            if (c.shouldEncodeDefault(serialDesc) || appConfig.apiVersion != 1) {
                c.encodeIntElement(0, appConfig.apiVersion, serialDesc);
            }
            if (c.shouldEncodeDefault(serialDesc) || appConfig.minVersionCode != 0) {
                c.encodeIntElement(1, appConfig.minVersionCode, serialDesc);
            }
            if (c.shouldEncodeDefault(serialDesc) || appConfig.latestVersionCode != 0) {
                c.encodeIntElement(2, appConfig.latestVersionCode, serialDesc);
            }
            // Writes a nullable field only when it is non-null, unless defaults are requested, in
            // which case encodeNullableElement writes the null.
            if (c.shouldEncodeDefault(serialDesc) || appConfig.apkUrl != null) {
                c.encodeNullableElement(serialDesc, 3, StringCodec.INSTANCE, appConfig.apkUrl);
            }
            // Compares by list equality, so any empty list, not just EmptyList.INSTANCE, counts as
            // the default and is skipped.
            if (c.shouldEncodeDefault(serialDesc) || !Checks.areEqual(appConfig.apiMirrors, EmptyList.INSTANCE)) {
                c.encodeElement(serialDesc, 4, AppConfig.CHILD_SERIALIZERS[4], appConfig.apiMirrors);
            }
            if (c.shouldEncodeDefault(serialDesc) || appConfig.botUsername != null) {
                c.encodeNullableElement(serialDesc, 5, StringCodec.INSTANCE, appConfig.botUsername);
            }
            // Builds a fresh default AppFeatures on each call to compare against, so whether this
            // element is written depends on AppFeatures.equals.
            if (c.shouldEncodeDefault(serialDesc) || !Checks.areEqual(appConfig.features, new AppFeatures())) {
                c.encodeElement(serialDesc, 6, AppFeatures.Companion.serializer(), appConfig.features);
            }
            if (c.shouldEncodeDefault(serialDesc) || !Checks.areEqual(appConfig.serverOrder, EmptyList.INSTANCE)) {
                c.encodeElement(serialDesc, 7, AppConfig.CHILD_SERIALIZERS[7], appConfig.serverOrder);
            }
            if (c.shouldEncodeDefault(serialDesc) || appConfig.googleClientId != null) {
                c.encodeNullableElement(serialDesc, 8, StringCodec.INSTANCE, appConfig.googleClientId);
            }
            if (c.shouldEncodeDefault(serialDesc) || appConfig.telegramLogin != null) {
                c.encodeNullableElement(serialDesc, 9, TelegramLoginConfig.$serializer.INSTANCE, appConfig.telegramLogin);
            }
            if (c.shouldEncodeDefault(serialDesc) || !Checks.areEqual(appConfig.subscriptionHosts, EmptyList.INSTANCE)) {
                c.encodeElement(serialDesc, 10, AppConfig.CHILD_SERIALIZERS[10], appConfig.subscriptionHosts);
            }
            // Closes the structure opened above after every element has been considered, whether
            // or not it was written.
            c.endStructure(serialDesc);
        }
    }
}
