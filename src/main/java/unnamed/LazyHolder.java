package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * A lazy holder: the activity's view model (ViewModelLazy), or the VK API manager (its config and
 * the lazily built API client).
 */
public final class LazyHolder extends ViewModelLazy {
    public final Object config;
    public final LazyProvider apiClientLazy;

    public LazyHolder(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.config = null;
        this.apiClientLazy = null;
    }

    public LazyHolder(Object config, LazyProvider apiClientLazy) {
        super(null, null, null, null);
        this.config = config;
        this.apiClientLazy = apiClientLazy;
    }
}
