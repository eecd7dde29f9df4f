package com.ua.selvirex.contacthdwidgets;

/**
 * A provider of one dependency: javax.inject.Provider under the name the provider classes use.
 */
public interface ContextProvider extends ValueProvider {
}
