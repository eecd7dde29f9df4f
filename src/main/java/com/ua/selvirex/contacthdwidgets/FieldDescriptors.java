/*
 * Immutable holder of seven ContextProvider references, stored in constructor argument order as
 * fieldDescriptor1 through fieldDescriptor7, with no checks or logic.
 */
package com.ua.selvirex.contacthdwidgets;

public final class FieldDescriptors {
    public final ContextProvider fieldDescriptor1;
    public final ContextProvider fieldDescriptor2;
    public final ContextProvider fieldDescriptor3;
    public final ContextProvider fieldDescriptor4;
    public final ContextProvider fieldDescriptor5;
    public final ContextProvider fieldDescriptor6;
    public final ContextProvider fieldDescriptor7;

    /**
     * Arguments are assigned by position, so swapping two at the call site silently swaps the
     * fields; null values are stored as given.
     */
    public FieldDescriptors(ContextProvider contextProvider, ContextProvider contextProvider2, ContextProvider contextProvider3, ContextProvider contextProvider4, ContextProvider contextProvider5, ContextProvider contextProvider6, ContextProvider contextProvider7) {
        this.fieldDescriptor1 = contextProvider;
        this.fieldDescriptor2 = contextProvider2;
        this.fieldDescriptor3 = contextProvider3;
        this.fieldDescriptor4 = contextProvider4;
        this.fieldDescriptor5 = contextProvider5;
        this.fieldDescriptor6 = contextProvider6;
        this.fieldDescriptor7 = contextProvider7;
    }
}
