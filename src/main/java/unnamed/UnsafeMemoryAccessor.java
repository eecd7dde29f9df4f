/*
 * Reads and writes float, double and boolean fields through sun.misc.Unsafe at an offset relative
 * to the given object. Floats and doubles travel as their raw int and long bit patterns, so a
 * stored value reads back with the same bits. The one exception is NaN: floatToIntBits and
 * doubleToLongBits collapse every NaN payload into a single canonical NaN. Booleans are delegated
 * to UnsafeHelper according to its byte-order flag. The memoryKind byte is fixed at construction
 * and is the value each method switches on. Callers must pass offsets that are valid for the
 * target object, since Unsafe performs no bounds or type checks.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessorBase {
    public final byte memoryKind;

    public UnsafeMemoryAccessor(final Unsafe unsafe, final byte memoryKind) {
        super(unsafe);
        this.memoryKind = memoryKind;
    }

    /**
     * A float is written as a 4-byte int; for example, 1.0f is stored as 0x3F800000.
     */
    @Override
    public final void putFloat(final Object o, final long offset, final float value) {
        final byte memoryKind = this.memoryKind;
        final Unsafe unsafe = this.unsafe;
        switch (memoryKind) {
            default: {
                unsafe.putInt(o, offset, Float.floatToIntBits(value));
                return;
            }
            case 0: {
                unsafe.putInt(o, offset, Float.floatToIntBits(value));
                return;
            }
        }
    }

    /**
     * Watch the argument order: the getters take the offset first and then the object, while the
     * setters take the object first.
     */
    @Override
    public final double getDouble(final long offset, final Object o) {
        final byte memoryKind = this.memoryKind;
        final Unsafe unsafe = this.unsafe;
        switch (memoryKind) {
            default: {
                return Double.longBitsToDouble(unsafe.getLong(o, offset));
            }
            case 0: {
                return Double.longBitsToDouble(unsafe.getLong(o, offset));
            }
        }
    }

    /**
     * A double is written as an 8-byte long; for example, 1.0 is stored as 0x3FF0000000000000.
     */
    @Override
    public final void putDouble(final Object o, final long offset, final double value) {
        final byte memoryKind = this.memoryKind;
        final Unsafe unsafe = this.unsafe;
        final long doubleToLongBits;
        switch (memoryKind) {
            default: {
                doubleToLongBits = Double.doubleToLongBits(value);
                unsafe.putLong(o, offset, doubleToLongBits);
                return;
            }
            case 0: {
                doubleToLongBits = Double.doubleToLongBits(value);
                unsafe.putLong(o, offset, doubleToLongBits);
                return;
            }
        }
    }

    /**
     * The byte-order flag is read on every call and picks the big-endian or little-endian helper;
     * offset and object are passed on unchanged.
     */
    @Override
    public final boolean getBoolean(final long offset, final Object obj) {
        switch (this.memoryKind) {
            default: {
                if (UnsafeHelper.bigEndian) {
                    return UnsafeHelper.getBooleanBigEndian(offset, obj);
                }
                return UnsafeHelper.getBooleanLittleEndian(offset, obj);
            }
            case 0: {
                if (UnsafeHelper.bigEndian) {
                    return UnsafeHelper.getBooleanBigEndian(offset, obj);
                }
                return UnsafeHelper.getBooleanLittleEndian(offset, obj);
            }
        }
    }

    @Override
    public final float getFloat(final long offset, final Object o) {
        final byte memoryKind = this.memoryKind;
        final Unsafe unsafe = this.unsafe;
        switch (memoryKind) {
            default: {
                return Float.intBitsToFloat(unsafe.getInt(o, offset));
            }
            case 0: {
                return Float.intBitsToFloat(unsafe.getInt(o, offset));
            }
        }
    }

    /**
     * Mirrors getBoolean, so a value written here is read back through the same byte-order branch.
     */
    @Override
    public final void putBoolean(final Object o, final long offset, final boolean b) {
        switch (this.memoryKind) {
            default: {
                if (UnsafeHelper.bigEndian) {
                    UnsafeHelper.putBooleanBigEndian(o, offset, b);
                }
                else {
                    UnsafeHelper.putBooleanLittleEndian(o, offset, b);
                }
                return;
            }
            case 0: {
                if (UnsafeHelper.bigEndian) {
                    UnsafeHelper.putBooleanBigEndian(o, offset, b);
                }
                else {
                    UnsafeHelper.putBooleanLittleEndian(o, offset, b);
                }
                return;
            }
        }
    }
}
