/*
 * Writes short, int, byte and long values as unsigned decimal text rather than signed numbers.
 * Each text is either passed through printQuoted or written raw to the JsonOutput target,
 * depending on the flag given at construction; for example, byte -1 becomes 255 and int -1 becomes
 * 4294967295.
 */
package unnamed;

public final class UnsignedWriter extends JsonComposer {
    /**
     * Chooses printQuoted when true and a raw write when false; in both cases the digits are
     * decimal.
     */
    public final boolean writeToParcel;

    public UnsignedWriter(JsonOutput stream, boolean asHex) {
        super(stream);
        this.writeToParcel = asHex;
    }

    @Override
    public final void writeShort(short value) {
        boolean w = this.writeToParcel;
        // Masking with 0xFFFF widens the short without sign extension, so -1 prints as 65535.
        String s = String.valueOf(value & 0xFFFF);
        if (w) {
            printQuoted(s);
        } else {
            ((JsonOutput) target).write(s);
        }
    }

    @Override
    public final void writeInt(int value) {
        boolean w = this.writeToParcel;
        String s = Integer.toUnsignedString(value);
        if (w) {
            printQuoted(s);
        } else {
            ((JsonOutput) target).write(s);
        }
    }

    @Override
    public final void writeByte(byte value) {
        boolean w = this.writeToParcel;
        String s = String.valueOf(value & 0xFF);
        if (w) {
            printQuoted(s);
        } else {
            ((JsonOutput) target).write(s);
        }
    }

    @Override
    public final void writeLong(long value) {
        boolean w = this.writeToParcel;
        // Long.toUnsignedString covers the full 64-bit range, so -1 gives 18446744073709551615.
        String s = Long.toUnsignedString(value);
        if (w) {
            printQuoted(s);
        } else {
            ((JsonOutput) target).write(s);
        }
    }
}
