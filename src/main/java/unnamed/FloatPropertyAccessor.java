/*
 * Reads and writes one float held by the holder given at construction. The owner argument of
 * getValue and setValue is not used, so every owner sees and changes the same value.
 */
package unnamed;

public final class FloatPropertyAccessor extends IntentFactory {
    public final FloatHolder holder;

    public FloatPropertyAccessor(FloatHolder holder) {
        this.holder = holder;
    }

    @Override
    public final float getValue(PropertyOwner owner) {
        return this.holder.value;
    }

    @Override
    public final void setValue(PropertyOwner owner, float f) {
        this.holder.value = f;
    }
}
