package com.ua.selvirex.contacthdwidgets;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * The {@code by viewModels()} delegate under this package's name; see {@link unnamed.ViewModelLazy}.
 */
public final class ViewModelLazy extends unnamed.ViewModelLazy {

    public ViewModelLazy(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public ViewModelLazy(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer) {
        super(viewModelClass, storeProducer, factoryProducer);
    }
}
