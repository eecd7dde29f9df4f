/*
 * Collects key/value pairs in four separate stores, for booleans, ints, strings and floats. Each
 * store is a keys array, a values array and a count of used slots. Each add method writes the pair
 * at index count and then increments count, doubling both arrays together when full so a key and
 * its value always share an index. The arrays are public and never allocated here, so callers must
 * give them a non-zero length first. A zero-length array doubles to zero, and the write then
 * throws ArrayIndexOutOfBoundsException.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.Arrays;

public final class KeyValueBuffer {
    public int[] booleanKeys;
    public boolean[] booleanValues;
    public int booleanCount;
    public int[] intKeys;
    public int[] intValues;
    public int intCount;
    public int[] stringKeys;
    public String[] stringValues;
    public int stringCount;
    public int[] floatKeys;
    public float[] floatValues;
    public int floatCount;

    public final void addFloat(int key, float value) {
        // Grows only when every slot is used. Example: with length 4 and count 4, both arrays
        // become length 8 and the pair lands at index 4.
        if (this.floatCount >= this.floatKeys.length) {
            this.floatKeys = Arrays.copyOf(this.floatKeys, this.floatKeys.length * 2);
            this.floatValues = Arrays.copyOf(this.floatValues, this.floatValues.length * 2);
        }
        int[] keys = this.floatKeys;
        int index = this.floatCount;
        // A repeated key is appended again, not replaced, so readers must scan all count entries.
        keys[index] = key;
        float[] values = this.floatValues;
        this.floatCount = index + 1;
        values[index] = value;
    }

    public final void addInt(int key, int value) {
        if (this.intCount >= this.intKeys.length) {
            this.intKeys = Arrays.copyOf(this.intKeys, this.intKeys.length * 2);
            this.intValues = Arrays.copyOf(this.intValues, this.intValues.length * 2);
        }
        int[] keys = this.intKeys;
        int index = this.intCount;
        keys[index] = key;
        int[] values = this.intValues;
        this.intCount = index + 1;
        values[index] = value;
    }

    public final void addString(int key, String value) {
        if (this.stringCount >= this.stringKeys.length) {
            this.stringKeys = Arrays.copyOf(this.stringKeys, this.stringKeys.length * 2);
            this.stringValues = Arrays.copyOf(this.stringValues, this.stringValues.length * 2);
        }
        int[] keys = this.stringKeys;
        int index = this.stringCount;
        keys[index] = key;
        String[] values = this.stringValues;
        this.stringCount = index + 1;
        values[index] = value;
    }

    public final void addBoolean(int key, boolean value) {
        if (this.booleanCount >= this.booleanKeys.length) {
            this.booleanKeys = Arrays.copyOf(this.booleanKeys, this.booleanKeys.length * 2);
            this.booleanValues = Arrays.copyOf(this.booleanValues, this.booleanValues.length * 2);
        }
        int[] keys = this.booleanKeys;
        int index = this.booleanCount;
        keys[index] = key;
        boolean[] values = this.booleanValues;
        this.booleanCount = index + 1;
        values[index] = value;
    }
}
