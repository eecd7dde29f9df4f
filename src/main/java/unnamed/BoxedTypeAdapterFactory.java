/*
 * Hands out one shared ValueAdapter for exactly two raw classes: create compares the descriptor's
 * raw type against typeA and typeB and returns the adapter on a match, otherwise null.
 */
package unnamed;

public final class BoxedTypeAdapterFactory implements AdapterFactory {
    public final Class typeA;
    public final Class typeB;
    public final ValueAdapter adapter;

    public BoxedTypeAdapterFactory(Class typeA, Class typeB, ValueAdapter adapter) {
        this.typeA = typeA;
        this.typeB = typeB;
        this.adapter = adapter;
    }

    @Override
    public final ValueAdapter create(JsonConverter converter, TypeDescriptor typeDescriptor) {
        Class cls = typeDescriptor.rawType;
        // The comparison is by identity, so a subclass of either class gets null.
        if (cls == this.typeA || cls == this.typeB) {
            return this.adapter;
        }
        return null;
    }

    @Override
    public final String toString() {
        return "Factory[type=" + this.typeB.getName() + "+" + this.typeA.getName() + ",adapter=" + this.adapter + "]";
    }
}
