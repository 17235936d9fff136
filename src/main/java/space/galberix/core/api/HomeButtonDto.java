/*
 * Holds six string fields (id, style, title, subtitle, action, visibleIf) and a
 * kotlinx.serialization codec in the nested $serializer. Decoding collects fields by element index
 * into locals while building a bit mask of which ones arrived. The masked constructor then demands
 * id, style, title and action, and fills the two optional fields with defaults: null for subtitle
 * and "always" for visibleIf. Encoding writes the four required fields unconditionally and skips
 * an optional field still holding its default, unless output.w reports otherwise. A missing
 * element decodes back to that same default.
 */
package space.galberix.core.api;

import T2.b4_2;

import V4.O_2;
import V4.Z_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class HomeButtonDto {
    public static final HomeButtonDtoSerializerProvider Companion = new HomeButtonDtoSerializerProvider();
    public final String id;
    public final String style;
    public final String title;
    public final String subtitle;
    public final String action;
    public final String visibleIf;

    /** Deserialization constructor; {@code seenMask} has a bit set for each field present in the input. */
    public HomeButtonDto(int seenMask, String id, String style, String title, String subtitle, String action, String visibleIf) {
        // 0x17 is binary 10111, bits 0, 1, 2 and 4, for id, style, title and action. Example:
        // input with every field but title gives seenMask 0x3B, and 0x3B & 0x17 = 0x13, which is
        // not 23. Construction is then abandoned through the call and the throw null below.
        if (23 != (seenMask & 0x17)) {
            V4.M_2.e(seenMask, 23, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.style = style;
        this.title = title;
        // A clear bit 3 means subtitle never appeared, so the field takes null rather than the
        // parameter.
        if ((seenMask & 8) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        this.action = action;
        // Bit 5 (0x20) is visibleIf. When it is absent the value becomes "always", the same
        // literal serialize compares against to decide whether to omit it.
        if ((seenMask & 0x20) == 0) {
            this.visibleIf = "always";
        } else {
            this.visibleIf = visibleIf;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeButtonDto)) {
            return false;
        }
        HomeButtonDto dto = (HomeButtonDto) o;
        String id = dto.id;
        if (!x4.k_2.a(this.id, id)) {
            return false;
        }
        if (!x4.k_2.a(style, dto.style)) {
            return false;
        }
        if (!x4.k_2.a(title, dto.title)) {
            return false;
        }
        if (!x4.k_2.a(subtitle, dto.subtitle)) {
            return false;
        }
        if (!x4.k_2.a(action, dto.action)) {
            return false;
        }
        if (!x4.k_2.a(visibleIf, dto.visibleIf)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order. Only subtitle is checked for null and adds 0 in
        // that case, while the other fields are called directly.
        int result = g4.a_2.e(g4.a_2.e(id.hashCode() * 31, 31, style), 31, title);
        String subtitle = this.subtitle;
        int result1 = g4.a_2.e((result + (subtitle == null ? 0 : subtitle.hashCode())) * 31, 31, this.action);
        return visibleIf.hashCode() + result1;
    }

    @Override
    public final String toString() {
        return A.m_2.k(new StringBuilder("HomeButtonDto(id=").append(id).append(", style=").append(style).append(", title=")
                .append(title).append(", subtitle=").append(subtitle).append(", action=").append(action).append(", visibleIf="), visibleIf, ")");
    }

    @j4.c_2
    public static final class $serializer implements V4.w_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Six elements in index order 0 to 5, matching the switch in deserialize and the mask
            // bits 1<<index. The second argument is true exactly for subtitle and visible_if, the
            // two fields the constructor defaults. The visibleIf element is named visible_if.
            O_2 pluginDescriptor = new O_2("space.galberix.core.api.HomeButtonDto", INSTANCE, 6);
            pluginDescriptor.m("id", false);
            pluginDescriptor.m("style", false);
            pluginDescriptor.m("title", false);
            pluginDescriptor.m("subtitle", true);
            pluginDescriptor.m("action", false);
            pluginDescriptor.m("visible_if", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (HomeButtonDto) o);
        }

        @Override
        public final HomeButtonDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            U4.a_2 input = new U4.a_2(decoder.beginStructure(descriptor));
            int seenMask = 0;
            String id = null;
            String style = null;
            String title = null;
            String subtitle = null;
            String action = null;
            String visibleIf = null;
            int reading = 1;
            // Each reported index stores one field and ORs in its bit 1<<index. -1 ends the loop,
            // and an index outside 0..5 throws UnknownFieldException. A repeated index overwrites
            // the earlier value and sets the same bit again.
            while (reading != 0) {
                int index = input.u(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        id = input.k(descriptor, 0);
                        seenMask |= 1;
                        continue;
                    case 1:
                        style = input.k(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    case 2:
                        title = input.k(descriptor, 2);
                        seenMask |= 4;
                        continue;
                    case 3:
                        // Unlike the other fields, subtitle is read through input.c with Z_2.a and
                        // its previous value passed in.
                        subtitle = (String) input.c(descriptor, 3, Z_2.a, subtitle);
                        seenMask |= 8;
                        continue;
                    case 4:
                        action = input.k(descriptor, 4);
                        seenMask |= 0x10;
                        continue;
                    case 5:
                        visibleIf = input.k(descriptor, 5);
                        seenMask |= 0x20;
                        continue;
                    default:
                        throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            input.b(descriptor);
            return new HomeButtonDto(seenMask, id, style, title, subtitle, action, visibleIf);
        }

        public final void serialize(Encoder encoder, HomeButtonDto value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            U4.b_2 output = new U4.b_2(encoder.beginStructure(descriptor));
            output.A(descriptor, 0, value.id);
            output.A(descriptor, 1, value.style);
            output.A(descriptor, 2, value.title);
            boolean encodeSubtitle = output.w(descriptor);
            String subtitle = value.subtitle;
            // subtitle is written at index 3 when it is non-null or when output.w(descriptor)
            // returns true. A null subtitle is otherwise left out, and decoding turns the omission
            // back into null.
            if (encodeSubtitle || subtitle != null) {
                output.B(descriptor, 3, Z_2.a, subtitle);
            }
            output.A(descriptor, 4, value.action);
            boolean encodeVisibleIf = output.w(descriptor);
            String visibleIf = value.visibleIf;
            // A visibleIf equal to "always" is omitted unless output.w(descriptor) returns true.
            // For example, "never" is written at index 5, while "always" returns through the
            // constructor default.
            if (encodeVisibleIf || !x4.k_2.a(visibleIf, "always")) {
                output.A(descriptor, 5, visibleIf);
            }
            output.b(descriptor);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            kotlinx.serialization.internal.StringSerializer string = Z_2.a;
            // Entries follow descriptor order. Index 3, subtitle, is the only one wrapped by
            // b4_2.l, mirroring the separate read and write calls used for it.
            return new KSerializer[]{string, string, string, b4_2.l(string), string, string};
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
