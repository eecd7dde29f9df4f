package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Writes the given orientation as the EXIF orientation value in a minimal EXIF tag inserted after
 * the first two bytes of the wrapped stream.
 */
public final class OrientationInputStream extends FilterInputStream {

    /**
     * Minimal EXIF segment served after the first two bytes of the stream; the orientation byte
     * follows it.
     */
    public static final byte[] EXIF_HEADER = {
            (byte) 0xff, (byte) 0xe1 /* Exif segment type APP1 */,
            0x00, 0x1c /* Length */,
            0x45, 0x78, 0x69, 0x66, 0x00, 0x00 /* "Exif" Exif Identifier code */,
            0x4d, 0x4d, 0x00, 0x00 /* Byte order "MM" */,
            0x00, 0x00, 0x00, 0x08 /* Offset */,
            0x00, 0x01 /* Entry count */,

            /* The only tag, whose value takes the passed in orientation */
            0x01, 0x12 /* Orientation tag (0x0112/274) */,
            0x00, 0x03 /* Type */,
            0x00, 0x00, 0x00, 0x01 /* Value count */,
            0x00 /* Start of the value */
    };

    /**
     * 29 header bytes plus the 2 leading stream bytes. Positions 2 to 30 serve EXIF_HEADER[0..28],
     * and position 31 serves the orientation.
     */
    public static final int EXIF_HEADER_LENGTH = 31;

    public final byte orientation;
    /**
     * Bytes handed out so far from the stream and the header together; it picks the source of the
     * next byte.
     */
    public int position;

    /**
     * Writes the given orientation into an EXIF header in front of the wrapped {@link InputStream}.
     *
     * @throws UnsupportedOperationException if {@link #mark(int)} or {@link #reset()} are called.
     * @param orientation The orientation to add, from -1 to 8.
     */
    public OrientationInputStream(InputStream inputStream, int orientation) {
        super(inputStream);
        // Accepted range is -1 to 8; anything else fails here.
        if (orientation < -1 || orientation > 8) {
            Errors.fail(StringHelper.join(orientation, "Cannot add invalid orientation: "));
            throw null;
        }
        this.orientation = (byte) orientation;
    }

    @Override
    public void mark(int readlimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public long skip(long byteCount) throws IOException {
        // Skipped bytes advance position just as read bytes do.
        long toSkip;
        if (position > EXIF_HEADER_LENGTH) {
            toSkip = super.skip(byteCount);
        } else if (position < 2) {
            toSkip = super.skip(Math.min(2 - position, byteCount));
        } else {
            toSkip = Math.max(0L, Math.min(EXIF_HEADER_LENGTH + 1 - position, byteCount));
        }
        if (toSkip > 0) {
            position += toSkip;
        }

        return toSkip;
    }

    @Override
    public int read() throws IOException {
        int val;
        // Only the first two bytes and everything after the orientation come from the wrapped
        // stream.
        if (position < 2 || position > EXIF_HEADER_LENGTH) {
            val = super.read();
        } else if (position == EXIF_HEADER_LENGTH) {
            val = orientation;
        } else {
            val = EXIF_HEADER[position - 2] & 0xFF;
        }

        // End of stream leaves position unchanged.
        if (val != -1) {
            ++position;
        }

        return val;
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int read;
        if (position > EXIF_HEADER_LENGTH) {
            read = super.read(buffer, byteOffset, byteCount);
        } else if (position == EXIF_HEADER_LENGTH) {
            buffer[byteOffset] = orientation;
            read = 1;
        } else if (position < 2) {
            // Reads only up to position 2, so the header starts exactly after the first two stream
            // bytes.
            read = super.read(buffer, byteOffset, 2 - position);
        } else {
            // Copies no further than the header end; e.g. at position 10 with byteCount 100, 21
            // bytes are copied.
            read = Math.min(EXIF_HEADER_LENGTH - position, byteCount);
            System.arraycopy(EXIF_HEADER, position - 2, buffer, byteOffset, read);
        }

        if (read > 0) {
            position += read;
        }

        return read;
    }
}
