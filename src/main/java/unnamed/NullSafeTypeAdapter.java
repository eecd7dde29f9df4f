/*
 * Wraps another JSON adapter so nulls are handled here: a JSON null token is consumed and read as
 * null, a null value is written as a JSON null, and anything else goes to the delegate.
 */
package unnamed;

public final class NullSafeTypeAdapter extends JsonValueAdapter {
    public final JsonValueAdapter delegate;

    public NullSafeTypeAdapter(JsonValueAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object read(JsonInput input) {
        // Token 9 is the one readNull consumes, so the delegate never sees it.
        if (input.peekToken() == 9) {
            input.readNull();
            return null;
        }
        return this.delegate.read(input);
    }

    @Override
    public final void write(JsonOutput output, Object value) {
        if (value == null) {
            output.writeNull();
        } else {
            this.delegate.write(output, value);
        }
    }

    @Override
    public final String toString() {
        return "NullSafeTypeAdapter[" + this.delegate + "]";
    }
}
