package com.ua.selvirex.contacthdwidgets;

import androidx.lifecycle.SavedStateHandle;

/**
 * Factory that builds a CloseableHolder from a SavedStateHandle.
 */
public interface AddressMapper {
    CloseableHolder create(SavedStateHandle savedStateHandle);
}
