/*
 * One class that fills several roles: it opens raw resources as AssetFileDescriptors, chooses a
 * model loader by sourceType, starts a background initializer, returns the ConnectivityManager,
 * and assembles a DependencyComponent graph from its context. The context-only constructor sets
 * sourceType 2 and keeps the application context. The no-argument constructor sets 0 and leaves
 * context null, and the two-argument one stores both values as given. createComponent requires
 * context to be set and throws IllegalStateException when it is null.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ResourceFactory implements ModelLoaderFactory2, RawResourceOpener, MetadataLoader, InstanceProvider {
    public Context context;
    public final int sourceType;

    public ResourceFactory(Context context, int sourceType) {
        this.sourceType = sourceType;
        this.context = context;
    }

    @Override
    public final Class getResourceType() {
        return AssetFileDescriptor.class;
    }

    @Override
    public final void closeResource(Object obj) throws IOException {
        ((AssetFileDescriptor) obj).close();
    }

    @Override
    public final Object openRawResource(Resources resources, int i, Resources.Theme theme) {
        return resources.openRawResourceFd(i);
    }

    @Override
    public final void initialize(WidgetUtils2 callback) {
        NamedThreadFactory2 threadFactory = new NamedThreadFactory2("EmojiCompatInitializer");
        // Zero core threads, at most one thread and a 15-second keep-alive. Because core timeout
        // is allowed, the single worker exits once it is idle, and the unbounded deque queues
        // extra tasks instead of rejecting them.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The task receives this factory, the callback and the executor itself.
        threadPoolExecutor.execute(new TaskRunner(this, callback, threadPoolExecutor, 4));
    }

    public ResourceFactory() {
        this.sourceType = 0;
    }

    public ResourceFactory(Context context) {
        this.sourceType = 2;
        this.context = context.getApplicationContext();
    }

    public final DependencyComponent createComponent() {
        Context context = this.context;
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        // The graph is wired bottom-up: the context value feeds the context-based factories,
        // CachingProvider.wrap wraps the shared ones, and later factories reuse those providers,
        // so each provider must be built before the factories that take it.
        DependencyComponent component = new DependencyComponent();
        component.sharedProvider = CachingProvider.wrap(DefaultProviders.SHARED);
        ValueFactory contextFactory = new ValueFactory(1, context);
        component.contextFactory = contextFactory;
        // This factory takes contextFactory itself rather than the context.
        ValueFactory wrappedContextFactory = new ValueFactory(0, contextFactory);
        component.contextPairProvider = CachingProvider.wrap(new PairedFactory(contextFactory, wrappedContextFactory, 0));
        ValueFactory firstContextFactory = component.contextFactory;
        component.contextDerivedFactory = new DerivedFactory(firstContextFactory, 1);
        LazyProvider derivedProvider = CachingProvider.wrap(new DerivedFactory(firstContextFactory, 0));
        DerivedFactory contextDerivedFactory = component.contextDerivedFactory;
        LazyProvider pairedProvider = CachingProvider.wrap(new PairedFactory(contextDerivedFactory, derivedProvider, 1));
        component.pairedProvider = pairedProvider;
        IndexedFactory indexedFactory = new IndexedFactory(1);
        ValueFactory secondContextFactory = component.contextFactory;
        CompositeFactory compositeFactory = new CompositeFactory(secondContextFactory, pairedProvider, indexedFactory, 0);
        LazyProvider sharedProvider = component.sharedProvider;
        LazyProvider contextPairProvider = component.contextPairProvider;
        CompositeFactory composite = compositeFactory;
        LazyProvider paired = pairedProvider;
        ProviderFactory3 providerFactory = new ProviderFactory3(sharedProvider, contextPairProvider, composite, paired, pairedProvider);
        MultiSourceFactory multiSourceFactory = new MultiSourceFactory(secondContextFactory, contextPairProvider, paired, composite, sharedProvider, paired, pairedProvider);
        GroupFactory groupFactory = new GroupFactory(sharedProvider, paired, composite, paired);
        // Only this final composite of the three aggregate factories is stored in
        // compositeProvider; the intermediate factories are reachable only through it and the
        // earlier fields.
        component.compositeProvider = CachingProvider.wrap(new CompositeFactory(providerFactory, multiSourceFactory, groupFactory, 1));
        return component;
    }

    @Override
    public final Object get() {
        // "connectivity" is the Context.CONNECTIVITY_SERVICE name, so the cast matches the service
        // Android returns for it.
        return (ConnectivityManager) this.context.getSystemService("connectivity");
    }

    @Override
    public final ModelLoaderFactory createLoader(MetadataHolder metadataHolder) {
        // Source type 1 opens resources through this factory; every other type loads from the context.
        switch (this.sourceType) {
            case 1:
                return new OpenerModelLoader(this.context, this);
            default:
                return new ContextModelLoader(this.context, 0);
        }
    }
}
