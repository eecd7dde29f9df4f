/*
 * Singleton Encoder that writes a ProcessInfo, read as ProcessDetails, into an EncoderContext as
 * four keyed fields in fixed order: processName as an object, pid and importance as ints, and
 * defaultProcess as a boolean.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder implements Encoder {
    public static final ProcessInfoEncoder instance = new ProcessInfoEncoder();
    public static final FieldDescriptor processNameKey = FieldDescriptor.of("processName");
    public static final FieldDescriptor pidKey = FieldDescriptor.of("pid");
    public static final FieldDescriptor importanceKey = FieldDescriptor.of("importance");
    public static final FieldDescriptor defaultProcessKey = FieldDescriptor.of("defaultProcess");

    @Override
    public final void encode(Object value, Object output) throws IOException {
        // Casting throws ClassCastException unless value is a ProcessDetails and output is an
        // EncoderContext.
        ProcessInfo processInfo = (ProcessInfo) value;
        EncoderContext encoderContext = (EncoderContext) output;
        encoderContext.add(processNameKey, ((ProcessDetails) processInfo).processName);
        encoderContext.addInt(pidKey, ((ProcessDetails) processInfo).pid);
        encoderContext.addInt(importanceKey, ((ProcessDetails) processInfo).importance);
        encoderContext.addBoolean(defaultProcessKey, ((ProcessDetails) processInfo).defaultProcess);
    }
}
