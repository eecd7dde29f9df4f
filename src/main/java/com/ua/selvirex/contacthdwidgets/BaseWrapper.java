/*
 * Base for wrappers that pass a PropertyHolder's payload up to PropertyBase and keep that holder
 * as parent.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class BaseWrapper extends PropertyBase {
    public final PropertyHolder parent;

    public BaseWrapper(PropertyHolder property) {
        super(property.payload);
        this.parent = property;
    }
}
