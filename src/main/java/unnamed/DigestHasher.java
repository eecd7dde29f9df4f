/*
 * Pairs a MessageDigest with one ByteBuffer2 created with the object; getBuffer returns that same
 * buffer on every call.
 */
package unnamed;

import java.security.MessageDigest;

public final class DigestHasher implements DigestSink {

    public final ByteBuffer2 buffer = new ByteBuffer2();

    public final MessageDigest digest;

    public DigestHasher(MessageDigest digest) {
        this.digest = digest;
    }

    @Override
    public final ByteBuffer2 getBuffer() {
        return buffer;
    }
}
