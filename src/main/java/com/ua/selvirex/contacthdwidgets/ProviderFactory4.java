/*
 * Builds one of two objects depending on which constructor ran: type 0 a SyncController, type 1 a
 * WidgetUpdater, each from five providers. Every get call resolves the providers again and
 * constructs a new object. Whether the dependencies themselves are shared depends on the
 * providers.
 */
package com.ua.selvirex.contacthdwidgets;

public final class ProviderFactory4 implements ProviderFactory {
    public final int type;
    public final DependencyProvider firstProvider;
    public final DependencyProvider secondProvider;
    public final DependencyProvider thirdProvider;
    public final DependencyProvider fourthProvider;
    public final DependencyProvider fifthProvider;

    /**
     * Type 1 constructor: firstProvider must be an InstanceProvider, whose instance is passed
     * directly as the AppModule without calling get.
     */
    public ProviderFactory4(InstanceProvider provider, DependencyProvider secondProvider,
                            DependencyProvider thirdProvider, DependencyProvider fourthProvider, DependencyProvider fifthProvider) {
        this.type = 1;
        this.firstProvider = provider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                // the first provider is handed over lazily, wrapped unless it already is lazy
                return new SyncController(
                        ((AppSettings) secondProvider.get()),
                        ((DataStore) thirdProvider.get()),
                        ((Analytics) fourthProvider.get()),
                        ((SyncScheduler) fifthProvider.get()),
                        firstProvider instanceof LazyDependency
                                ? (LazyDependency) firstProvider
                                : new CachedProvider(firstProvider)
                );
            // type is final and set only to 0 or 1, so only type 1 reaches here. Its constructor
            // guarantees firstProvider is an InstanceProvider.
            default:
                return new WidgetUpdater(
                        ((AppModule) ((InstanceProvider) firstProvider).instance),
                        ((DataStore) secondProvider.get()),
                        ((WidgetStorage) thirdProvider.get()),
                        ((ImageCache) fourthProvider.get()),
                        ((AppSettings) fifthProvider.get())
                );
        }
    }

    /**
     * Type 0 constructor: parameter order differs from the other one, and the last argument fills
     * firstProvider.
     */
    public ProviderFactory4(DependencyProvider secondProvider, DependencyProvider thirdProvider,
                            DependencyProvider fourthProvider, DependencyProvider fifthProvider, DependencyProvider provider) {
        this.type = 0;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.firstProvider = provider;
    }
}
