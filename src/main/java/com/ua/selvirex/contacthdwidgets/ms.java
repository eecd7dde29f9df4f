package com.ua.selvirex.contacthdwidgets;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** The viewModels delegate (unnamed.ViewModelLazy) under the name the e-mails screen uses. */
public final class ms extends unnamed.ViewModelLazy {
    public ms(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
