/*
 * Builds a delegate chosen by kind: kind 0 gives a DefaultDelegate and any other value an
 * AlternateDelegate, and each receives this factory.
 */
package unnamed;

public final class TypedFactory extends CodedWriter {
    public final TypedDelegate createDelegate() {
        TypedDelegate typedDelegate = null;
        switch (kind) {
            case 0:
                typedDelegate = new DefaultDelegate(this);
                break;
            default:
                typedDelegate = new AlternateDelegate(this);
        }
        return typedDelegate;
    }

    public final byte kind;

    public TypedFactory(byte kind) {
        super((byte) 1);
        this.kind = kind;
    }
}
