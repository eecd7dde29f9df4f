/*
 * Reads and writes primitives at raw offsets through sun.misc.Unsafe. Booleans go through
 * UnsafeHelper, which picks the big- or little-endian variant from a flag. Floats and doubles are
 * stored as their raw int or long bits through the plain int and long accessors. Both accessor
 * values take identical paths in every method.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends UnsafeAccessorBase {
    public final byte accessor;

    public UnsafeMemoryAccessor2(Unsafe unsafe, byte accessor) {
        super(unsafe);
        this.accessor = accessor;
    }

    /**
     * Parameter order here is offset then target, while every put method takes target then offset.
     */
    @Override
    public final boolean getBoolean(long offset, Object target) {
        switch (accessor) {
            case 0:
                // The endianness flag is read on every call, so the choice follows whatever
                // UnsafeHelper reports at that moment.
                return UnsafeHelper.isBigEndian ? UnsafeHelper.getBooleanBigEndian(offset, target) : UnsafeHelper.getBooleanLittleEndian(offset, target);
            default:
                return UnsafeHelper.isBigEndian ? UnsafeHelper.getBooleanBigEndian(offset, target) : UnsafeHelper.getBooleanLittleEndian(offset, target);
        }
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        switch (accessor) {
            case 0:
                if (UnsafeHelper.isBigEndian) {
                    UnsafeHelper.putBooleanBigEndian(target, offset, value);
                } else {
                    UnsafeHelper.putBooleanLittleEndian(target, offset, value);
                }
                break;
            default:
                if (UnsafeHelper.isBigEndian) {
                    UnsafeHelper.putBooleanBigEndian(target, offset, value);
                } else {
                    UnsafeHelper.putBooleanLittleEndian(target, offset, value);
                }
                break;
        }
    }

    @Override
    public final float getFloat(long offset, Object target) {
        switch (accessor) {
            case 0:
                // Reinterprets the four bytes at offset as a float with no numeric conversion; for
                // example, bits 0x3F800000 read back as 1.0f.
                return Float.intBitsToFloat(unsafe.getInt(target, offset));
            default:
                return Float.intBitsToFloat(unsafe.getInt(target, offset));
        }
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        switch (accessor) {
            case 0:
                // floatToIntBits folds all NaN payloads into one canonical NaN, so a stored NaN
                // may not keep its original bits.
                unsafe.putInt(target, offset, Float.floatToIntBits(value));
                break;
            default:
                unsafe.putInt(target, offset, Float.floatToIntBits(value));
                break;
        }
    }

    @Override
    public final double getDouble(long offset, Object target) {
        switch (accessor) {
            case 0:
                // Reinterprets the eight bytes at offset as a double, the 64-bit counterpart of
                // getFloat.
                return Double.longBitsToDouble(unsafe.getLong(target, offset));
            default:
                return Double.longBitsToDouble(unsafe.getLong(target, offset));
        }
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        switch (accessor) {
            case 0:
                // doubleToLongBits canonicalizes NaN in the same way, so a round trip keeps the
                // value but not a NaN payload.
                unsafe.putLong(target, offset, Double.doubleToLongBits(value));
                break;
            default:
                unsafe.putLong(target, offset, Double.doubleToLongBits(value));
                break;
        }
    }
}
