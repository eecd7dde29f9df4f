/*
 * Implements several loader and provider interfaces in one class, and the kind byte chooses which
 * model loader createFactory returns. As a raw resource opener it opens resources as
 * AssetFileDescriptor and closes them again. initialize hands a load task to a one-thread pool
 * whose thread stops when idle, and buildComponent wires a graph of providers around the
 * application context. Methods that read appContext need one of the constructors that set it,
 * because the no-argument one leaves it null.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class EmojiInitializer implements LoaderFactory, MetadataLoader, RawResourceOpener, ValueProvider {

    public final byte kind;

    public Context appContext;

    public EmojiInitializer() {
        this.kind = 0;
    }

    public EmojiInitializer(final Context appContext) {
        // Keeps the application context rather than the one passed in, so a shorter-lived context
        // is not retained.
        this.kind = 2;
        this.appContext = appContext.getApplicationContext();
    }

    @Override
    public final Class getDataClass() {
        return AssetFileDescriptor.class;
    }

    /**
     * Unlike the one-argument constructor, this stores the context exactly as given and lets the
     * caller choose the kind.
     */
    public EmojiInitializer(final Context appContext, final byte kind) {
        this.kind = kind;
        this.appContext = appContext;
    }

    @Override
    public final void close(final Object o) throws IOException {
        ((AssetFileDescriptor)o).close();
    }

    @Override
    public final Object loadResource(final int resourceId, final Resources.Theme theme, final Resources resources) {
        // The returned descriptor has to be released through close.
        return resources.openRawResourceFd(resourceId);
    }

    @Override
    public final void initialize(final MetadataCallback callback) {
        final NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        final LinkedBlockingDeque<Runnable> workQueue = new LinkedBlockingDeque<>();
        final TimeUnit seconds = TimeUnit.SECONDS;
        // Zero core threads and at most one worker: tasks run one at a time in queue order, and
        // the worker ends after 15 idle seconds.
        final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, seconds, workQueue, threadFactory);
        executor.allowCoreThreadTimeOut(true);
        // initialize returns at once; the callback is left to the task running on the worker
        // thread.
        executor.execute(new LoadTask(this, callback, executor, (byte)6));
    }

    public final ServiceComponent buildComponent() {
        final Context appContext = this.appContext;
        // Fails fast for an instance built with the no-argument constructor.
        if (appContext == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        final ServiceComponent component = new ServiceComponent();
        component.executorProvider = ProviderCache.cached(ExecutorModule.INSTANCE);
        final ContextBoundFactory contextFactory = new ContextBoundFactory(appContext, (byte) 3);
        component.contextFactory = contextFactory;
        final ContextBoundFactory wrappedFactory = new ContextBoundFactory(contextFactory, (byte) 0);
        component.backendProvider = ProviderCache.cached(new PairFactory(contextFactory, wrappedFactory, (byte) 0));
        final ContextBoundFactory currentContextFactory = component.contextFactory;
        component.nameFactory = new ContextBoundFactory(currentContextFactory, (byte) 2);
        final CachedProvider contextProvider = ProviderCache.cached(new ContextBoundFactory(currentContextFactory, (byte) 1));
        final ContextBoundFactory nameFactory = component.nameFactory;
        // storeProvider is built once and handed to several of the factories below, so they all
        // share the same provider.
        final CachedProvider storeProvider = ProviderCache.cached(new PairFactory(nameFactory, contextProvider, (byte) 1));
        component.storeProvider = storeProvider;
        final ConfigFactory config = new ConfigFactory((byte) 2);
        final ContextBoundFactory schedulerContextFactory = component.contextFactory;
        final TripleFactory schedulerInputs = new TripleFactory(schedulerContextFactory, storeProvider, config, (byte) 0);
        final CachedProvider executorProvider = component.executorProvider;
        final CachedProvider backendProvider = component.backendProvider;
        final SchedulingFactory scheduling = new SchedulingFactory(executorProvider, backendProvider, schedulerInputs, storeProvider, storeProvider);
        final DeliveryFactory delivery = new DeliveryFactory(schedulerContextFactory, backendProvider, storeProvider, schedulerInputs, executorProvider, storeProvider, storeProvider);
        final StartupFactory startup = new StartupFactory(executorProvider, storeProvider, schedulerInputs, storeProvider);
        // The runtime provider sits on top of the graph, combining the scheduling, delivery and
        // startup factories.
        component.runtimeProvider = ProviderCache.cached(new TripleFactory(scheduling, delivery, startup, (byte) 1));
        return component;
    }

    @Override
    public final Object get() {
        final Object instance = SharedInstance.INSTANCE;
        // The result depends only on appContext.
        return CursorExtKt.fromContext(this.appContext);
    }

    @Override
    public final ModelLoaderBase createFactory(final LoaderRegistry registry) {
        // Kinds 3 and 1 get their own loaders; every other kind, including 0 and 2 from the
        // constructors, falls to the default.
        switch (this.kind) {
            default: {
                // Asks the registry for a loader from Integer to AssetFileDescriptor and wraps it.
                return new ResourceModelLoader(this.appContext, registry.build(Integer.class, AssetFileDescriptor.class));
            }
            case 3: {
                return new ContextModelLoader(this.appContext, (byte) 0);
            }
            case 1: {
                // Passes this object as the opener, so loads go through loadResource and close
                // above.
                return new ResourceModelLoader(this.appContext, this);
            }
        }
    }
}
