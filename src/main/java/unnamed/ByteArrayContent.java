/*
 * An HTTP body that holds a byte array with its media type and a separate length. getContentLength
 * reports that stored length, and writeTo passes the same length with the array to the sink, so
 * the two always agree.
 */
package unnamed;

public final class ByteArrayContent extends HttpBody {
    public final ContentMediaType contentType;
    public final int length;
    public final byte[] bytes;

    public ByteArrayContent(ContentMediaType contentType, int length, byte[] bytes) {
        this.contentType = contentType;
        this.length = length;
        this.bytes = bytes;
    }

    @Override
    public final long getContentLength() {
        return this.length;
    }

    @Override
    public final ContentMediaType getContentType() {
        return this.contentType;
    }

    @Override
    public final void writeTo(ByteSink output) {
        byte[] bArr = this.bytes;
        output.write(this.length, bArr);
    }
}
