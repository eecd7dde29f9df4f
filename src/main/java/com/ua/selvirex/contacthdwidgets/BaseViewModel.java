package com.ua.selvirex.contacthdwidgets;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Base of the app's view models: the subscriptions they start are kept in disposables and
 * disposed when the view model is cleared.
 */
public abstract class BaseViewModel extends CloseableHolder {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final CompositeDisposable compositeDisposable = disposables;

    @Override
    public void onCleared() {
        disposables.dispose();
    }
}
