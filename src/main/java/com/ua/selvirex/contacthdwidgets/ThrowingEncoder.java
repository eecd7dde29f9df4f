package com.ua.selvirex.contacthdwidgets;

public final class ThrowingEncoder implements ObjectEncoder {
    public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

    static {
        FieldDescriptor.of("clientMetrics");
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Every call throws; this encoder accepts no object.
        throw CollectionFormatUtils.unsupportedType(obj);
    }
}
