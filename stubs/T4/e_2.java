// Stand-in for the minifier's name of kotlinx.serialization.descriptors.SerialDescriptorImpl (final, its type
// parameter descriptors private): a descriptor that shows them as j.
package T4;

import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class e_2 implements SerialDescriptor {
    public final SerialDescriptor[] j;

    protected e_2(SerialDescriptor[] typeParameters) {
        this.j = typeParameters;
    }
}
