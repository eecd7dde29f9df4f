/*
 * Contract for writing a data object to a file under given decode options, with the outcome
 * reported as a boolean.
 */
package unnamed;

import java.io.File;

public interface ResourceEncoder {
    boolean encode(Object data, File file, DecodeOptions options);
}
