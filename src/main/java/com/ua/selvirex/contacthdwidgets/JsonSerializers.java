/*
 * Builds, once at class load, an initializer list that registers a ContactMapper(15) for the
 * ViewModelHolder class.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class JsonSerializers {

    public static final InitializerList serializers;

    static {
        InitializerBuilder builder = new InitializerBuilder(0);
        ContactMapper info = new ContactMapper(15);
        builder.add(ReflectionUtil.getOrCreateKotlinClass(ViewModelHolder.class), info);
        serializers = builder.build();
    }
}
