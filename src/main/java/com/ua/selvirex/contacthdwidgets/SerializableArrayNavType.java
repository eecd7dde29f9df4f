/*
 * Navigation argument type for arrays of a Serializable class, stored in a Bundle under a key. The
 * constructor rejects classes that are not Serializable and resolves the array class from the
 * element class's name. get and put read and write the array as a Serializable, and parsing a
 * default value always throws.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.Bundle;

import java.io.Serializable;

public final class SerializableArrayNavType extends NullableNavType {
    public final Class arrayClass;

    public SerializableArrayNavType(Class cls) {
        super(true);
        if (!Serializable.class.isAssignableFrom(cls)) {
            throw new IllegalArgumentException((cls + " does not implement Serializable.").toString());
        }
        try {
            // Builds the array class name; e.g. java.lang.String gives "[Ljava.lang.String;", the
            // class of String[].
            this.arrayClass = Class.forName("[L" + cls.getName() + ';');
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    @Override // com.ua.selvirex.contacthdwidgets.NullableNavType
    public final Object get(Bundle bundle, String key) {
        Checks.checkParameter("bundle", bundle);
        Checks.checkParameter("key", key);
        return (Serializable[]) bundle.get(key);
    }

    @Override // com.ua.selvirex.contacthdwidgets.NullableNavType
    public final String getName() {
        return this.arrayClass.getName();
    }

    @Override // com.ua.selvirex.contacthdwidgets.NullableNavType
    public final Object parseValue(String value) {
        Checks.checkParameter("value", value);
        throw new UnsupportedOperationException("Arrays don't support default values.");
    }

    @Override // com.ua.selvirex.contacthdwidgets.NullableNavType
    public final void put(Bundle bundle, String key, Object obj) {
        Serializable[] serializableArr = (Serializable[]) obj;
        Checks.checkParameter("key", key);
        // The cast throws ClassCastException before anything is stored if the value is not an
        // instance of the array class.
        this.arrayClass.cast(serializableArr);
        bundle.putSerializable(key, serializableArr);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality requires exactly this class and the same array class, which matches hashCode.
        if (obj == null || !SerializableArrayNavType.class.equals(obj.getClass())) {
            return false;
        }
        SerializableArrayNavType other = (SerializableArrayNavType) obj;
        return Checks.areEqual(this.arrayClass, other.arrayClass);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.arrayClass.hashCode();
    }
}
