/*
 * Corner size that shifts another corner size by a fixed amount and never reports less than zero.
 */
package unnamed;

import com.google.android.material.shape.CornerSize;
import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetShape implements CornerSize {
    public final CornerSize inner;
    public final float offset;

    public OffsetShape(float offset, CornerSize inner) {
        // Flatten nested offsets into a single wrapper.
        while (inner instanceof OffsetShape) {
            // Summing while unwrapping leaves one level: offset 2 around an OffsetShape of 3 over
            // X becomes offset 5 over X.
            offset += ((OffsetShape) inner).offset;
            inner = ((OffsetShape) inner).inner;
        }
        this.inner = inner;
        this.offset = offset;
    }

    @Override
    public final float getCornerSize(RectF bounds) {
        // Clamp at zero: an inner size of 4 with offset -6 yields 0, not -2.
        return Math.max(0.0f, this.inner.getCornerSize(bounds) + this.offset);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof OffsetShape) && this.inner.equals(((OffsetShape) other).inner) && this.offset == ((OffsetShape) other).offset);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.inner, Float.valueOf(this.offset)});
    }
}
