package com.ua.selvirex.contacthdwidgets;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import javax.inject.Provider;

/**
 * The default view-model factory of a screen: a view model with an assisted factory gets the
 * screen's SavedStateHandle (seeded with the intent extras); the others come from their providers.
 * Both maps hold providers, keyed by the view-model class.
 */
public final class ComponentViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final ViewModelFactoryMaps factories;

    public ComponentViewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs, ViewModelFactoryMaps factories) {
        super(owner, defaultArgs);
        this.factories = factories;
    }

    @Override
    protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        Provider assisted = (Provider) factories.assistedFactories.get(modelClass);
        if (assisted != null) {
            return modelClass.cast(((AddressMapper) assisted.get()).create(handle));
        }
        Provider provider = (Provider) factories.viewModelProviders.get(modelClass);
        if (provider == null) {
            throw new IllegalArgumentException("Unknown model class " + modelClass);
        }
        return modelClass.cast(provider.get());
    }
}
