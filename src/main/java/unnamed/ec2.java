/*
 * Immutable hash set over two arrays. x keeps the B elements in order for copying, listing and
 * size, and z is an open-addressing table that contains probes linearly using mask A. The hash
 * code y is given by the constructor rather than computed, and D is the shared empty instance.
 */
package unnamed;

import java.util.Iterator;

public final class ec2 extends o71 {
    public static final Object[] C;
    public static final ec2 D;
    public final transient Object[] x;
    public final transient int y;
    public final transient Object[] z;
    public final transient int A;
    public final transient int B;

    /**
     * A must be less than z.length, since every probe index is hash & A.
     */
    public ec2(int hash, int mask, int size, Object[] elements, Object[] table) {
        this.x = elements;
        this.y = hash;
        this.z = table;
        this.A = mask;
        this.B = size;
    }

    static {
        Object[] empty = new Object[0];
        C = empty;
        D = new ec2(0, 0, 0, empty, empty);
    }

    @Override
    public final int b(Object[] target) {
        Object[] elements = this.x;
        int size = this.B;
        // target must have room for B elements starting at 0; the number copied is returned.
        System.arraycopy(elements, 0, target, 0, size);
        return size;
    }

    @Override
    public final boolean contains(Object obj) {
        Object candidate;
        if (obj != null) {
            Object[] table = this.z;
            if (table.length != 0) {
                // Linear probing from the mixed hash until an empty slot is reached.
                int hash = p60.G(obj.hashCode());
                while (true) {
                    int index = hash & this.A;
                    candidate = table[index];
                    if (candidate == null) {
                        break;
                    } else if (candidate.equals(obj)) {
                        return true;
                    } else {
                        hash = index + 1;
                    }
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final m71 l() {
        Object[] elements = this.x;
        return m71.i(this.B, elements);
    }

    @Override
    public final Object[] d() {
        return this.x;
    }

    @Override
    public final int e() {
        return this.B;
    }

    @Override
    public final int f() {
        return 0;
    }

    @Override
    public final boolean g() {
        return false;
    }

    @Override
    public final e63 h_3() {
        return a().listIterator(0);
    }

    @Override
    public final Iterator iterator() {
        return h_3();
    }

    @Override
    public final int size() {
        return this.B;
    }

    @Override
    public final int hashCode() {
        return this.y;
    }
}
