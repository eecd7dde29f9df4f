/*
 * Recognizes the four unsigned integer types. isSupported is true only for an inline descriptor
 * that equals one of their serializer descriptors.
 */
package unnamed;

import java.util.Set;

public abstract class ProviderChecks {
    public static final Set supported = Lists.toSet(new SerialDescriptor[]{UIntSerializer.descriptor, ULongSerializer.descriptor, UByteSerializer.descriptor, UShortSerializer.descriptor});

    public static final boolean isSupported(SerialDescriptor descriptor) {
        descriptor.getClass();
        return descriptor.isInline() && supported.contains(descriptor);
    }
}
