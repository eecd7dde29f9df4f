package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * The activity's {@code by viewModels()} delegate under the name these screens use; see
 * {@link ViewModelLazy}.
 */
public final class ActivityViewModelLazy extends ViewModelLazy {

    public ActivityViewModelLazy(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
