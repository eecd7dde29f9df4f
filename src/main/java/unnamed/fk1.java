package unnamed;

import androidx.collection.LongSparseArray;

/**
 * A map from numbers to values (androidx.collection's LongSparseArray) under the short names the
 * widget DAO's generated code calls.
 */
public final class fk1 extends LongSparseArray<Object> {
    public fk1() {
        super();
    }

    public fk1(int capacity) {
        super(capacity);
    }

    public int h() {
        return size();
    }

    public long f(int index) {
        return keyAt(index);
    }

    public Object c(long key) {
        return get(key);
    }

    public Object j(int index) {
        return valueAt(index);
    }

    public void g(long key, Object value) {
        put(key, value);
    }

    public void b() {
        clear();
    }

    public int d(long key) {
        return indexOfKey(key);
    }
}
