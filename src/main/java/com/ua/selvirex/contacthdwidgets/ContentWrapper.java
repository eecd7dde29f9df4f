/*
 * Wraps a single ContentItem, which is fixed at construction in a final field.
 */
package com.ua.selvirex.contacthdwidgets;

public final class ContentWrapper {
    public final ContentItem wrapped;

    public ContentWrapper(ContentItem wrapped) {
        this.wrapped = wrapped;
    }
}
