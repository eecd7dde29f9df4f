/*
 * Singleton Encoder that writes a BlobPayload into an EncoderContext as two fields, clearBlob
 * first and then encryptedBlob, each keyed by its static FieldDescriptor.
 */
package unnamed;

import java.io.IOException;

public final class BlobEncoder implements Encoder {
    public static final BlobEncoder instance = new BlobEncoder();
    public static final FieldDescriptor clearBlobKey = FieldDescriptor.of("clearBlob");
    public static final FieldDescriptor encryptedBlobKey = FieldDescriptor.of("encryptedBlob");

    @Override
    public final void encode(Object value, Object output) throws IOException {
        // Casting throws ClassCastException unless value is a BlobPayloadValue and output is an
        // EncoderContext.
        BlobPayload payload = (BlobPayload) value;
        EncoderContext encoderContext = (EncoderContext) output;
        encoderContext.add(clearBlobKey, ((BlobPayloadValue) payload).clearBlob);
        encoderContext.add(encryptedBlobKey, ((BlobPayloadValue) payload).encryptedBlob);
    }
}
