package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** ViewModelLazy (the viewModels delegate) under the name the phone-contacts picker uses. */
public final class wt extends ViewModelLazy {
    public wt(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
