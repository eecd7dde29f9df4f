/*
 * Reads JSON into ordinary objects by reflection. An instance comes from the factory, and each
 * field value is read with that field's type adapter and set on the instance directly. copyValue
 * returns its argument unchanged, so no separate copy is made.
 */
package com.ua.selvirex.contacthdwidgets;

import com.google.gson.JsonIOException;

import java.lang.reflect.Field;

public final class ReflectiveObjectAdapter extends ReflectiveAdapter {
    public final InstanceFactory objectConstructor;

    public ReflectiveObjectAdapter(InstanceFactory objectConstructor, BoundFieldsData accessor) {
        super(accessor);
        this.objectConstructor = objectConstructor;
    }

    @Override
    public final Object createInstance() {
        return objectConstructor.construct();
    }

    @Override
    public final Object copyValue(Object object) {
        return object;
    }

    @Override
    public final void readIntoField(Object value, JsonInput reader, FieldBinding field)
            throws IllegalAccessException {
        Field reflectField = field.field;
        // The value is read before any check, so the reader always moves past it, even when it is
        // then discarded or rejected.
        Object fieldValue = field.typeAdapter.read(reader);
        // A JSON null for a primitive field is skipped, leaving its default, e.g. 0 for an int.
        if (fieldValue == null && field.primitive) {
            return;
        }
        // Static final fields cannot be set by reflection, so this fails early with a
        // JsonIOException naming the field.
        if (field.staticFinal) {
            String fieldName = ReflectionDescriptions.describe(reflectField, false);
            throw new JsonIOException(CommonUtils.concat("Cannot set value of 'static final' ", fieldName));
        }
        reflectField.set(value, fieldValue);
    }
}
