/*
 * Stores navigation arguments of one class in a Bundle. The constructor rejects classes that are
 * neither Parcelable nor Serializable. put checks the value against that class and picks the
 * matching Bundle method, while get returns the stored value as it is. Two instances are equal
 * when they wrap the same class.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Navigation argument type for classes that implement Parcelable or Serializable.
 */
public final class ParcelableOrSerializableNavType extends NullableNavType {
    public final Class type;

    public ParcelableOrSerializableNavType(Class type) {
        super(true);
        if (!Parcelable.class.isAssignableFrom(type) && !Serializable.class.isAssignableFrom(type)) {
            throw new IllegalArgumentException(type + " does not implement Parcelable or Serializable.");
        }
        this.type = type;
    }

    @Override
    public String getName() {
        return type.getName();
    }

    @Override
    public Object get(Bundle bundle, String key) {
        return bundle.get(key);
    }

    @Override
    public void put(Bundle bundle, String key, Object value) {
        // The cast result is discarded; it only makes a value of the wrong type throw
        // ClassCastException.
        type.cast(value);
        // Null is stored through putParcelable, and a value that is both Parcelable and
        // Serializable takes this branch.
        if (value == null || value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        }
    }

    @Override
    public Object parseValue(String value) {
        // Always throws, so arguments of this type cannot have string default values.
        throw new UnsupportedOperationException("Parcelables don't support default values.");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Compares exact classes, so a subclass instance is never equal.
        if (obj == null || !ParcelableOrSerializableNavType.class.equals(obj.getClass())) return false;
        ParcelableOrSerializableNavType that = (ParcelableOrSerializableNavType) obj;
        return Checks.areEqual(type, that.type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
