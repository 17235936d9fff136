// Stand-in for an invented name of kotlinx.serialization.descriptors.SerialDescriptorsKt: hands on to it.
package app.vpn.ui;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

public final class DescriptorBuilders {
    private DescriptorBuilders() {
    }

    /**
     * The library's buildSerialDescriptor rejects StructureKind.CLASS as the kind.
     */
    public static SerialDescriptor buildClassDescriptor(String serialName, SerialKind kind, SerialDescriptor[] typeParameters, Function1 builder) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder);
    }
}
