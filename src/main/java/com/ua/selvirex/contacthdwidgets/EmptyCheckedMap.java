/*
 * LinkedHashMap that rejects null keys and values, can be frozen, and compares and hashes
 * byte-array values by content rather than by identity. Each mutator calls checkMutable first, so
 * the shared EMPTY_MAP, frozen in the static block, throws on any change, while freshly built maps
 * accept writes. equals and hashCode both walk entrySet, which for an empty map is the immutable
 * empty set, and they hash each key and value through computeHash.
 */
package com.ua.selvirex.contacthdwidgets;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class EmptyCheckedMap extends LinkedHashMap {
    public static final EmptyCheckedMap EMPTY_MAP;
    /**
     * Cleared only for EMPTY_MAP; both constructors set it to true.
     */
    public boolean mutable;

    static {
        EmptyCheckedMap emptyCheckedMap = new EmptyCheckedMap();
        EMPTY_MAP = emptyCheckedMap;
        emptyCheckedMap.mutable = false;
    }

    public EmptyCheckedMap() {
        mutable = true;
    }

    /**
     * Example: bytes {1, 2} start at the length 2, then 2*31+1 = 63, then 63*31+2 = 1955.
     * BillingNotificationType is refused with UnsupportedOperationException, and hashCode also
     * sends values through here, so such a value makes hashCode throw too.
     */
    public static int computeHash(Object key) {
        // Byte arrays are hashed by content; a zero result becomes 1.
        if (key instanceof byte[]) {
            byte[] bytes = (byte[]) key;
            int length = bytes.length;
            Charset charset = CharsetHolder.charset;
            int result = length;
            for (byte b : bytes) {
                result = result * 31 + b;
            }
            return result == 0 ? 1 : result;
        }
        if (key instanceof BillingNotificationType)
            throw new UnsupportedOperationException();
        return key.hashCode();
    }

    public final void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        if (isEmpty()) {
            return Collections.<Map.Entry>emptySet();
        }
        return super.entrySet();
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Map)) {
            return false;
        }
        Map<?, ?> other = (Map<?, ?>) o;
        if (this == other) {
            return true;
        }
        int size = size();
        if (size != other.size()) {
            return false;
        }

        for (Object o1 : entrySet()) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o1;
            if (!other.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object otherValue = other.get(entry.getKey());
            // Byte arrays compare by content, matching computeHash; any other pair uses the
            // value's own equals.
            if (value instanceof byte[] && otherValue instanceof byte[]) {
                if (!Arrays.equals((byte[]) value, (byte[]) otherValue)) {
                    return false;
                }
            } else if (!value.equals(otherValue)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = 0;
        for (Object o : entrySet()) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
            int h1 = computeHash(entry.getKey());
            int h2 = computeHash(entry.getValue());
            // Summing the key-XOR-value hash of each entry makes the result independent of
            // insertion order, so equal maps built in different orders hash alike.
            h += h1 ^ h2;
        }
        return h;
    }

    @Override
    public final Object put(Object key, Object value) {
        checkMutable();
        Charset charset = CharsetHolder.charset;
        // Null keys and values are rejected.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map other) {
        checkMutable();
        // Every entry is checked before anything is copied, so a null anywhere leaves this map
        // unchanged.
        for (Object key : other.keySet()) {
            Charset charset = CharsetHolder.charset;
            // Null keys and values are rejected.
            key.getClass();
            other.get(key).getClass();
        }
        super.putAll(other);
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

    /**
     * A copy made here starts mutable, like a map built with the no-argument constructor.
     */
    public EmptyCheckedMap(Map map) {
        super(map);
        mutable = true;
    }
}
