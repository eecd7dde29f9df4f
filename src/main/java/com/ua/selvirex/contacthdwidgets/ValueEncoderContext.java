/*
 * Accepts exactly one value, a string or a boolean, and passes it to a DataEncoder under the
 * current field with the skipDefault flag. A second add of either kind throws EncodingException.
 * field and skipDefault are public, so they can be set before adding.
 */
package com.ua.selvirex.contacthdwidgets;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

public final class ValueEncoderContext implements EncoderContext {

    public final DataEncoder encoder;
    /**
     * Both overloads share this flag, so a string followed by a boolean also throws.
     */
    public boolean encoded = false;
    public boolean skipDefault = false;
    public FieldDescriptor field;

    public ValueEncoderContext(DataEncoder dataEncoder) {
        this.encoder = dataEncoder;
    }

    @Override
    public final EncoderContext add(String str) throws IOException {
        if (!this.encoded) {
            this.encoded = true;
            this.encoder.encodeString(this.field, str, this.skipDefault);
            return this;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }

    @Override
    public final EncoderContext add(boolean z) throws IOException {
        if (!this.encoded) {
            this.encoded = true;
            // The boolean is encoded as the int 1 or 0.
            this.encoder.encodeInt(this.field, z ? 1 : 0, this.skipDefault);
            return this;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
}
