/*
 * Iterates a vc or an xc by index, up to a size captured at construction, and supports removal.
 * kind picks the access: 0 reads vc.f, 1 reads vc.j, and any other value reads the xc array v.
 * Removal goes through vc.h or xc.a.
 */
package unnamed;

import java.util.Iterator;

public final class ElementIterator implements Iterator, gd1
{
    public byte kind;
    public Object source;
    public int size;
    public int index;
    public boolean canRemove;
    
    /**
     * Both branches store the same source; only kind differs, and it later selects f or j.
     */
    public ElementIterator(final vc source, final byte kind) {
        this(source.w);
        this.kind = kind;
        switch (kind) {
            default: {
                this.source = source;
                break;
            }
            case 1: {
                this.source = source;
                break;
            }
        }
    }
    
    public ElementIterator(final xc source) {
        this(source.w);
        this.kind = 2;
        this.source = source;
    }
    
    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }
    
    @Override
    public final Object next() {
        if (this.hasNext()) {
            final int index = this.index;
            Object element;
            switch (this.kind) {
                default: {
                    element = ((xc)this.source).v[index];
                    break;
                }
                case 0: {
                    element = ((vc)this.source).f(index);
                    break;
                }
                case 1: {
                    element = ((vc)this.source).j(index);
                    break;
                }
            }
            ++this.index;
            this.canRemove = true;
            return element;
        }
        // Past the end, Errors.c is called, and null is returned if that call comes back.
        Errors.c();
        return null;
    }
    
    @Override
    public final void remove() {
        if (this.canRemove) {
            // index steps back to the slot just returned and size shrinks; for example, with size
            // 3, two next() calls leave index 2, and remove() deletes slot 1, leaving index 1 and
            // size 2.
            this.index -= 1;
            switch (this.kind) {
                default: {
                    ((xc)this.source).a(this.index);
                    break;
                }
                case 0: {
                    ((vc)this.source).h(this.index);
                    break;
                }
                case 1: {
                    ((vc)this.source).h(this.index);
                    break;
                }
            }
            this.size -= 1;
            // Cleared so that a second remove() without a new next() is logged instead of deleting
            // again.
            this.canRemove = false;
            return;
        }
        Log2.k("Call next() before removing an element.");
    }
    
    public ElementIterator(final int size) {
        this.size = size;
    }
}
