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
 */
public final class ComponentViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final ViewModelFactoryMaps factories;

    public ComponentViewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs, ViewModelFactoryMaps factories) {
        super(owner, defaultArgs);
        this.factories = factories;
    }

    @Override
    protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        AddressMapper assisted = (AddressMapper) factories.assistedFactories.get(modelClass);
        if (assisted != null) {
            return modelClass.cast(assisted.create(handle));
        }
        Provider provider = (Provider) factories.viewModelProviders.get(modelClass);
        if (provider == null) {
            throw new IllegalArgumentException("Unknown model class " + modelClass);
        }
        return modelClass.cast(provider.get());
    }
}
