/*
 * Base for script-level objects that carry a class name and a string-keyed property map, exposed
 * through JsonValue and PropertyContainer. Equality and hashing use only className, so two objects
 * with the same name compare equal whatever their properties. Conversions are fixed: number gives
 * NaN, boolean gives true, string gives the class name. Method calls answer toString directly and
 * pass every other name to CommonUtils.callBuiltinMethod, while subclasses supply call.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class ScriptObject implements JsonValue, PropertyContainer {
    public final HashMap properties = new HashMap();
    public final String className;

    public ScriptObject(String str) {
        this.className = str;
    }

    @Override
    public final Double toNumber() {
        return Double.valueOf(Double.NaN);
    }

    @Override
    public JsonValue copy() {
        // Returns the same instance, so property changes made through a copy show on the original.
        return this;
    }

    @Override
    public final String toStringValue() {
        return this.className;
    }

    @Override
    public final boolean hasProperty(String str) {
        return this.properties.containsKey(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScriptObject)) {
            return false;
        }
        ScriptObject scriptObject = (ScriptObject) obj;
        String str = this.className;
        // A null className makes the object unequal to everything but itself.
        if (str != null) {
            return str.equals(scriptObject.className);
        }
        return false;
    }

    @Override
    public final Iterator keyIterator() {
        return new StringWrapIterator(this.properties.keySet().iterator());
    }

    @Override
    public final JsonValue callMethod(String str, ExecutionContext executionContext, ArrayList arrayList) {
        if ("toString".equals(str)) {
            return new StringValue(this.className);
        }
        return CommonUtils.callBuiltinMethod(this, new StringValue(str), executionContext, arrayList);
    }

    @Override
    public final JsonValue getProperty(String str) {
        HashMap hashMap = this.properties;
        return hashMap.containsKey(str) ? (JsonValue) hashMap.get(str) : JsonValue.UNDEFINED;
    }

    @Override
    public final int hashCode() {
        String str = this.className;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public final void setProperty(String str, JsonValue jsonValue) {
        HashMap hashMap = this.properties;
        // Passing null deletes the key, so a later getProperty returns UNDEFINED rather than a
        // stored null.
        if (jsonValue == null) {
            hashMap.remove(str);
        } else {
            hashMap.put(str, jsonValue);
        }
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.TRUE;
    }

    public abstract JsonValue call(ExecutionContext executionContext, List list);
}
