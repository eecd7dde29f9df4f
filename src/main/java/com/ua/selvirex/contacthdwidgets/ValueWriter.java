/*
 * Writes a value into an EncoderContext as a string when type is 0, and as a boolean for every
 * other type.
 */
package com.ua.selvirex.contacthdwidgets;

import java.io.IOException;

public final class ValueWriter implements EncoderFunction {
    public final int type;

    public ValueWriter(int type) {
        this.type = type;
    }

    @Override
    public final void write(Object value, Object target) throws IOException {
        // The value must match the branch's cast (String or Boolean) and the target must be an
        // EncoderContext; otherwise a ClassCastException is thrown.
        switch (this.type) {
            case 0:
                ((EncoderContext) target).addString((String) value);
                return;
            default:
                ((EncoderContext) target).addBoolean((Boolean) value);
                return;
        }
    }
}
