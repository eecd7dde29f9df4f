/*
 * Factory that builds a new DependencyBundle on every get call from four inputs. It reads the
 * session directly from the holder's value field and pulls the other three from their providers.
 * Each input is cast to the type the bundle constructor needs.
 */
package com.ua.selvirex.contacthdwidgets;

public final class DependencyProvider4 implements ProviderFactory {
    public final ProviderHolder sessionProvider;
    public final com.ua.selvirex.contacthdwidgets.Provider2 repositoryProvider;
    public final com.ua.selvirex.contacthdwidgets.Provider2 cacheProvider;
    public final com.ua.selvirex.contacthdwidgets.Provider2 apiProvider;

    public DependencyProvider4(ProviderHolder sessionProvider, com.ua.selvirex.contacthdwidgets.Provider2 repositoryProvider, com.ua.selvirex.contacthdwidgets.Provider2 cacheProvider, com.ua.selvirex.contacthdwidgets.Provider2 apiProvider) {
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
        this.cacheProvider = cacheProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        // Read from the field at call time rather than through a get call. A value of another type
        // throws ClassCastException here.
        ReleasableView session = (ReleasableView) this.sessionProvider.value;
        SamplingConfig config = (SamplingConfig) repositoryProvider.get();
        ContextChain context = (ContextChain) cacheProvider.get();
        SettingsHolder holder = (SettingsHolder) apiProvider.get();

        return new DependencyBundle(session, config, context, holder);
    }
}
