/*
 * Creates view models through FlowResult.create for a given class. createForKey turns a class
 * reference into a Java class and passes it to createViewModelWithExtras, which drops the extras
 * and calls createViewModel.
 */
package com.ua.selvirex.contacthdwidgets;

public class DefaultViewModelFactory implements ViewModelFactory {
    public static DefaultViewModelFactory instance;

    @Override
    public SavedStateStore createViewModel(Class cls) {
        return FlowResult.create(cls);
    }

    @Override
    public SavedStateStore createViewModelWithExtras(Class cls, sh1 extras) {
        return createViewModel(cls);
    }

    @Override
    public final SavedStateStore createForKey(ir classRef, sh1 extras) {
        return createViewModelWithExtras(ClassMapping.toJavaClass(classRef), extras);
    }
}
