/*
 * Singleton encoder that writes one field, profilingTrigger. The value is read from a
 * ProfilingInfo that must also be a ProfilingManagerInfo, or the cast throws ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class ProfilingTriggerEncoder implements Encoder {
    public static final ProfilingTriggerEncoder INSTANCE = new ProfilingTriggerEncoder();

    public static final FieldDescriptor PROFILING_TRIGGER_DESCRIPTOR = FieldDescriptor.a("profilingTrigger");

    @Override
    public final void a(Object o, Object object) throws IOException {
        ProfilingInfo profilingTriggerInfo = (ProfilingInfo) o;
        EncoderContext objectEncoderContext = (EncoderContext) object;
        objectEncoderContext.add(PROFILING_TRIGGER_DESCRIPTOR, ((ProfilingManagerInfo) profilingTriggerInfo).trigger);
    }
}
