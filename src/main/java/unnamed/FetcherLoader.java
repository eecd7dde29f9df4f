/*
 * Factory whose kind byte selects the value built from a data object and the data class it
 * reports. Kind 0 wraps a ByteBuffer, kind 1 builds an ErrorInfo, and any other kind wraps a
 * ParcelFileDescriptor.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;

public final class FetcherLoader implements RewinderFactory {
    public final byte kind;

    public FetcherLoader(byte b) {
        this.kind = b;
    }

    @Override
    public final ValueHolder build(Object obj) {
        ByteBuffer byteBuffer;
        switch (this.kind) {
            // Each cast fails with a ClassCastException if the object does not match the type this
            // kind expects.
            case 0:
                byteBuffer = (ByteBuffer) obj;
                return new TaggedDelegate(byteBuffer, (byte) 4);
            case 1:
                return new ErrorInfo(obj, false);
            default:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                return new com.bumptech.glide.load.data.a(parcelFileDescriptor);
        }
    }

    @Override
    public final Class getDataClass() {
        switch (this.kind) {
            case 0:
                return ByteBuffer.class;
            case 1:
                // Kind 1 builds values but cannot report a data class, so callers must not ask it
                // for one.
                throw new UnsupportedOperationException("Not implemented");
            default:
                return ParcelFileDescriptor.class;
        }
    }
}
