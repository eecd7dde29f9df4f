/*
 * Creates a new state object on each call, chosen by kind: 0 gives SharedState, 1 LocalState, 2
 * CachedState, and any other value DefaultState.
 */
package unnamed;

public final class TypedSupplier extends CodedWriter {
    public final byte kind;

    public TypedSupplier(byte kind) {
        super((byte) 4);
        this.kind = kind;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                return new SharedState();
            case 1:
                return new LocalState();
            case 2:
                return new CachedState();
            default:
                return new DefaultState();
        }
    }
}
