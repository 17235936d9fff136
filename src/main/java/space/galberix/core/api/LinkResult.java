/*
 * Holds two booleans, success and mergeRequired, and two nullable strings, mergeToken and message,
 * with a kotlinx.serialization codec in the nested $serializer. Decoding tracks each element seen
 * in a four-bit seenMask. The constructor replaces every missing element with its default, false
 * for the flags and null for the strings, so even an empty object decodes. Encoding omits each
 * field still holding that default unless output.w reports otherwise, and a missing element
 * decodes back to the same default. Serial names use snake case, such as merge_required and
 * merge_token.
 */
package space.galberix.core.api;

import T2.b4_2;

import V4.O_2;
import V4.Z_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LinkResult {
    public static final LinkResultSerializerProvider Companion = new LinkResultSerializerProvider();
    public static KSerializer<LinkResult> serializer() { return Companion.serializer(); }
    public final boolean success;
    public final boolean mergeRequired;
    public final String mergeToken;
    public final String message;

    /** Deserialization constructor; {@code seenMask} has a bit set for each field present in the input. */
    public LinkResult(int seenMask, boolean success, boolean mergeRequired, String mergeToken, String message) {
        // Each bit maps to one element: 1 success, 2 mergeRequired, 4 mergeToken, 8 message.
        // Example: input carrying only merge_token gives seenMask 4, so success and mergeRequired
        // become false and message becomes null.
        if ((seenMask & 1) == 0) {
            this.success = false;
        } else {
            this.success = success;
        }
        if ((seenMask & 2) == 0) {
            this.mergeRequired = false;
        } else {
            this.mergeRequired = mergeRequired;
        }
        if ((seenMask & 4) == 0) {
            this.mergeToken = null;
        } else {
            this.mergeToken = mergeToken;
        }
        if ((seenMask & 8) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LinkResult)) {
            return false;
        }
        LinkResult result = (LinkResult) o;
        boolean success = result.success;
        if (this.success != success) {
            return false;
        }
        if (mergeRequired != result.mergeRequired) {
            return false;
        }
        if (!x4.k_2.a(mergeToken, result.mergeToken)) {
            return false;
        }
        if (!x4.k_2.a(message, result.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the two flag hashes, then adds each string's hash, or 0 when it is null,
        // multiplying by 31 between fields.
        int result = g4.a_2.g(Boolean.hashCode(success) * 31, 31, mergeRequired);
        String mergeToken = this.mergeToken;
        int result1 = (result + (mergeToken == null ? 0 : mergeToken.hashCode())) * 31;
        String message = this.message;
        return result1 + (message != null ? message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LinkResult(success=" + success + ", mergeRequired=" + mergeRequired + ", mergeToken=" + mergeToken + ", message=" + message + ")";
    }

    @j4.c_2
    public static final class $serializer implements V4.w_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Four elements, all marked true, matching the constructor's default for every field.
            // Indices 0 to 3 follow the Java field order and the mask bits.
            O_2 pluginDescriptor = new O_2("space.galberix.core.api.LinkResult", INSTANCE, 4);
            pluginDescriptor.m("success", true);
            pluginDescriptor.m("merge_required", true);
            pluginDescriptor.m("merge_token", true);
            pluginDescriptor.m("message", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (LinkResult) o);
        }

        @Override
        public final LinkResult deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            U4.a_2 input = new U4.a_2(decoder.beginStructure(descriptor));
            int seenMask = 0;
            boolean success = false;
            boolean mergeRequired = false;
            String mergeToken = null;
            String message = null;
            int reading = 1;
            // Nested index tests: 0 and 1 read booleans through input.f, and 2 and 3 read strings
            // through input.c with Z_2.a and the previous value. Each ORs in mask 1<<index. -1
            // ends the loop, and anything else throws UnknownFieldException.
            while (reading != 0) {
                int index = input.u(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new kotlinx.serialization.UnknownFieldException(index);
                                }
                                message = (String) input.c(descriptor, 3, Z_2.a, message);
                                seenMask |= 8;
                                continue;
                            }
                            mergeToken = (String) input.c(descriptor, 2, Z_2.a, mergeToken);
                            seenMask |= 4;
                            continue;
                        }
                        mergeRequired = input.f(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    success = input.f(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                reading = 0;
            }
            input.b(descriptor);
            return new LinkResult(seenMask, success, mergeRequired, mergeToken, message);
        }

        public final void serialize(Encoder encoder, LinkResult value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            U4.b_2 output = new U4.b_2(encoder.beginStructure(descriptor));
            boolean encodeSuccess = output.w(descriptor);
            boolean success = value.success;
            // The flags are written only when true or when output.w(descriptor) returns true,
            // since false is what the constructor assumes for a missing element.
            if (encodeSuccess || success) {
                output.x(descriptor, 0, success);
            }
            boolean encodeMergeRequired = output.w(descriptor);
            boolean mergeRequired = value.mergeRequired;
            if (encodeMergeRequired || mergeRequired) {
                output.x(descriptor, 1, mergeRequired);
            }
            boolean encodeMergeToken = output.w(descriptor);
            String mergeToken = value.mergeToken;
            // Strings are written through output.B with Z_2.a when non-null or when output.w
            // returns true. Null values are left out and decode back to null.
            if (encodeMergeToken || mergeToken != null) {
                output.B(descriptor, 2, Z_2.a, mergeToken);
            }
            boolean encodeMessage = output.w(descriptor);
            String message = value.message;
            if (encodeMessage || message != null) {
                output.B(descriptor, 3, Z_2.a, message);
            }
            output.b(descriptor);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            kotlinx.serialization.internal.StringSerializer string = Z_2.a;
            KSerializer mergeTokenSerializer = b4_2.l(string);
            KSerializer messageSerializer = b4_2.l(string);
            KSerializer[] serializers = new KSerializer[4];
            // Both boolean elements share V4.f_2.a. Each string slot gets its own b4_2.l wrapping
            // of the string serializer, in descriptor order.
            serializers[1] = serializers[0] = V4.f_2.a;
            serializers[2] = mergeTokenSerializer;
            serializers[3] = messageSerializer;
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return V4.M_2.b;
        }
    }
}
