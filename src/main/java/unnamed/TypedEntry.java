/*
 * Record carrying a small integer code, stored as a byte and exposed through getCode. Its string
 * form depends on whether a completion is set.
 */
package unnamed;

public abstract class TypedEntry extends RecordBase implements Typed {
    public final byte x;

    public TypedEntry(int x, Continuation continuation) {
        super(continuation);
        // Values outside the byte range wrap, so getCode returns the narrowed value.
        this.x = (byte) x;
    }

    @Override
    public final int getCode() {
        return this.x;
    }

    @Override
    public final String toString() {
        // With no completion set, LambdaRenderer renders the entry. Otherwise the inherited string
        // form is used.
        return completion == null ? LambdaRenderer.render(this) : super.toString();
    }
}
