/*
 * Converts between JSON numbers and Java short values, and maps JSON null to Java null in both
 * directions.
 */
package unnamed;

public class ShortTypeAdapter extends JsonValueAdapter {
    @Override
    public final Object read(final JsonInputReader reader) {
        // Token 9 is a JSON null.
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        final int value;
        // A token that is not a valid int is rethrown as InvalidJsonException.
        try {
            value = reader.nextInt();
        } catch (NumberFormatException ex) {
            throw new InvalidJsonException(ex, (byte)7);
        }
        // Values outside the checked bounds fail with the reader's path in the message rather than
        // being cast.
        if (value <= 65535 && value >= -32768) {
            return (short) value;
        }
        throw new InvalidJsonException(StringFormat.builder(value, "Lossy conversion from ", " to short; at path ").append(reader.path(true)).toString(), (byte) 7);
    }

    @Override
    public final void write(final JsonOutputWriter writer, final Object s) {
        final Number n = (Number)s;
        if (n == null) {
            writer.nullValue();
            return;
        }
        // Any Number is narrowed with shortValue.
        writer.value(n.shortValue());
    }

}
