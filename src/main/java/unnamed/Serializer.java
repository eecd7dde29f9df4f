/*
 * Contract for writing a value to an output, reading one back from a file stream, and supplying a
 * default value.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;

public interface Serializer {
    void writeTo(Object value, Output output) throws IOException;

    Object defaultValue();

    Object readFrom(FileInputStream fileInputStream) throws SerializationException;
}
