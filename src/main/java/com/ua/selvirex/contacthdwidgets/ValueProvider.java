package com.ua.selvirex.contacthdwidgets;

/**
 * A provider of one dependency: javax.inject.Provider under the name the provider classes use.
 */
public interface ValueProvider extends javax.inject.Provider {
}
