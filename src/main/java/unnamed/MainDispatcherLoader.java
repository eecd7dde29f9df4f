/*
 * Builds the shared main-thread dispatcher once, when the class loads, as a ViewHost on a handler
 * for the main looper. The factory list always holds a single MainDispatcherFactory, and the first
 * entry decides whether a dispatcher is built. When there is no factory or no main looper,
 * Log2.error is called and, if it returns, mainDispatcher is left null, so readers must be ready
 * for null.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {

    public static final ViewHost mainDispatcher;

    static {
        int flag = FastServiceLoaderState.FLAG;
        try {
            // The property value is not used, and a SecurityException from reading it is swallowed
            // so loading continues.
            System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {
        }
        Iterator iterator;
        try {
            // A failure while building the factory list is rethrown as ServiceConfigurationError,
            // the same error type a ServiceLoader failure produces.
            iterator = Arrays.asList(new MainDispatcherFactory[]{new MainDispatcherFactory()}).iterator();
        } catch (Throwable t) {
            throw new ServiceConfigurationError(t.getMessage(), t);
        }
        Iterator factories = SequenceUtils.toList(SequenceUtils.asSequence(iterator)).iterator();
        Object factory;
        if (!factories.hasNext()) {
            factory = null;
        } else {
            // The first factory is used; the remaining ones are only walked through.
            factory = factories.next();
            if (factories.hasNext()) {
                ((MainDispatcherFactory) factory).getClass();
                do {
                    ((MainDispatcherFactory) factories.next()).getClass();
                } while (factories.hasNext());
            }
        }
        ViewHost dispatcher = null;
        if (factory != null) {
            // getMainLooper can return null, so it is checked before a handler is created.
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                dispatcher = new ViewHost(HandlerContextFactory.createHandler(mainLooper), false);
            } else {
                Log2.error("The main looper is not available");
            }
        } else {
            Log2.error("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        mainDispatcher = dispatcher;
    }
}
