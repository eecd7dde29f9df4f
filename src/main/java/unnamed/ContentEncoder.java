/*
 * Encodes a log event by writing its content string under the field named content; the event must
 * be a LogMessage, or the cast fails.
 */
package unnamed;

import java.io.IOException;

public final class ContentEncoder implements Encoder {
    public static final ContentEncoder INSTANCE = new ContentEncoder();
    public static final FieldDescriptor CONTENT_KEY = FieldDescriptor.of("content");

    @Override
    public final void encode(Object value, Object ctx) throws IOException {
        LogEvent logEvent = (LogEvent) value;
        EncoderContext encoderContext = (EncoderContext) ctx;
        String content = ((LogMessage) logEvent).content;
        encoderContext.add(CONTENT_KEY, content);
    }
}
