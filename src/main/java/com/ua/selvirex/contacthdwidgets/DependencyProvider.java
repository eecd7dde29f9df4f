package com.ua.selvirex.contacthdwidgets;

/**
 * Looks up dependencies by class. hasDependency lets a caller test before calling getDependency.
 */
public interface DependencyProvider {

    RawMessageInfo2 getDependency(Class className);

    boolean hasDependency(Class className);
}
