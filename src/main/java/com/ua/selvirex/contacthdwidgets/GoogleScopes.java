/*
 * Holds a shared default ScopeOptions built with 0; its static block also constructs profile and
 * email Scope objects.
 */
package com.ua.selvirex.contacthdwidgets;

import com.google.android.gms.common.api.Scope;

public abstract class GoogleScopes {
    public static final ScopeOptions DEFAULT_OPTIONS = new ScopeOptions(0);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
