package com.ua.selvirex.contacthdwidgets;

/**
 * Factory that builds a CloseableHolder from a SavedStateHandle.
 */
public interface AddressMapper {
    CloseableHolder create(SavedStateHandle savedStateHandle);
}
