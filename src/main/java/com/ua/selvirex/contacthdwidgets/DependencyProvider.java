package com.ua.selvirex.contacthdwidgets;

/**
 * A provider of one dependency (javax.inject.Provider), as the component's fields hold them.
 */
public interface DependencyProvider extends ContextProvider {
}
