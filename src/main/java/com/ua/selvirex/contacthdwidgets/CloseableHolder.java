package com.ua.selvirex.contacthdwidgets;

import androidx.lifecycle.ViewModel;

/**
 * androidx.lifecycle's ViewModel under the name the view models use: the store that created it
 * calls onCleared() once, when its owner is gone for good.
 */
public abstract class CloseableHolder extends ViewModel {

    @Override
    public void onCleared() {
    }
}
