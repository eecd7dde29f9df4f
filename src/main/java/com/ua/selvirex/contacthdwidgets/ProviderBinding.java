package com.ua.selvirex.contacthdwidgets;

public final class ProviderBinding {
    public ResultHandler listener;
    public final LifecycleOwner provider;

    public ProviderBinding(LifecycleOwner lifecyclePropertyProvider, ResultHandler listener) {
        this.provider = lifecyclePropertyProvider;
        this.listener = listener;
        // Registration happens in the constructor, so the listener is observed as soon as the
        // binding exists.
        lifecyclePropertyProvider.observe(listener);
    }
}
