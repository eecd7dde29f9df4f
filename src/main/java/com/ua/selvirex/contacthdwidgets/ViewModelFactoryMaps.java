/*
 * Holds two maps, assistedFactories and viewModelProviders. Each is passed with its name to g31.p
 * and then stored by reference as given.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.Map;

public final class ViewModelFactoryMaps {
    public final Map assistedFactories;
    public final Map viewModelProviders;

    public ViewModelFactoryMaps(Map assistedFactories, Map viewModelProviders) {
        g31.p("assistedFactories", assistedFactories);
        g31.p("viewModelProviders", viewModelProviders);
        this.assistedFactories = assistedFactories;
        this.viewModelProviders = viewModelProviders;
    }

}
