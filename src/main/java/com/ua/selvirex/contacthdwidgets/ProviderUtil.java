package com.ua.selvirex.contacthdwidgets;

import com.google.gson.Gson;

/**
 * Merged provider class. create(instance) always gives that instance (Dagger's InstanceFactory);
 * the module constructors give what the module provides. Kind 0 is the application context,
 * handed on from the application's own provider; kind 2 the preferences module's plain Gson (the
 * settings and the remote config; the server's Gson, with its type adapters, is ModuleFactory's).
 */
public final class ProviderUtil implements DependencyProvider {
    public final int kind;
    public final Object module;
    public final Object instance;
    public final javax.inject.Provider source;

    private ProviderUtil(int kind, Object module, Object instance, javax.inject.Provider source) {
        this.kind = kind;
        this.module = module;
        this.instance = instance;
        this.source = source;
    }

    public ProviderUtil(AppModule appModule, javax.inject.Provider application) {
        this(0, appModule, null, application);
    }

    public ProviderUtil(int kind, Object module) {
        this(kind, module, null, null);
    }

    public static ProviderUtil create(Object instance) {
        Intrinsics.checkNotNull(instance, "instance cannot be null");
        return new ProviderUtil(1, null, instance, null);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return source.get();
            case 2:
                return new JsonConverter(new Gson());
            default:
                return instance;
        }
    }
}
