/*
 * Checked IOException subtype that carries only a message, passed unchanged to the superclass.
 */
package unnamed;

import java.io.IOException;

public final class DecodeException extends IOException {
    public DecodeException(String s) {
        super(s);
    }
}
