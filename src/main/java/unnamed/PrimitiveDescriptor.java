/*
 * Describes a named value that has no elements. The element count is always 0, and each of the
 * four element accessors calls throwNoElements, which throws an IllegalStateException naming
 * serialName. Two descriptors are equal when both serialName and kind match, and hashCode mixes
 * the same two fields, so equal descriptors hash alike.
 */
package unnamed;

import java.util.List;

public final class PrimitiveDescriptor implements TypeDescriptor
{
    public final String serialName;
    public final PrimitiveDescriptorKind kind;
    
    public PrimitiveDescriptor(final String serialName, final PrimitiveDescriptorKind kind) {
        this.kind = kind;
        this.serialName = serialName;
    }

    @Override
    public final int getElementIndex(final String name) {
        this.throwNoElements();
        // Never reached, since throwNoElements always throws; it only ends the method without a
        // return value.
        throw null;
    }
    
    @Override
    public final String getSerialName() {
        return this.serialName;
    }
    
    @Override
    public final int getElementsCount() {
        return 0;
    }
    
    @Override
    public final String getElementName(final int n) {
        this.throwNoElements();
        throw null;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof PrimitiveDescriptor && this.serialName.equals(((PrimitiveDescriptor)o).serialName) && Equality.areEqual(this.kind, ((PrimitiveDescriptor)o).kind));
    }
    
    public final void throwNoElements() {
        throw new IllegalStateException(CommonUtils.concat(new StringBuilder("Primitive descriptor "), this.serialName, " does not have elements"));
    }
    
    @Override
    public final int hashCode() {
        // Example: a name hash of 5 and a kind hash of 2 give 5 + 31 * 2 = 67.
        return this.serialName.hashCode() + 31 * this.kind.hashCode();
    }
    
    @Override
    public final List getElementAnnotations(final int n) {
        this.throwNoElements();
        throw null;
    }
    
    @Override
    public final TypeDescriptor getElementDescriptor(final int n) {
        this.throwNoElements();
        throw null;
    }
    
    @Override
    public final DescriptorKind getKind() {
        return this.kind;
    }
    
    @Override
    public final String toString() {
        return "PrimitiveDescriptor(" + this.serialName + ")";
    }
}
