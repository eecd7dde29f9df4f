/*
 * Bundles a resource key with its loader, rejecting a null for either, plus a third field fixed to
 * an empty list.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.Collections;
import java.util.List;

public final class RequestHolder {
    public final ResourceKey resource;
    public final List emptyList;
    public final ResourceLoader loader;

    public RequestHolder(ResourceKey resource, ResourceLoader loader) {
        // Every holder gets the shared immutable Collections.EMPTY_LIST.
        List emptyList = Collections.EMPTY_LIST;
        GeneralUtils.requireNonNullWithMessage("Argument must not be null", resource);
        this.resource = resource;
        GeneralUtils.requireNonNullWithMessage("Argument must not be null", emptyList);
        this.emptyList = emptyList;
        GeneralUtils.requireNonNullWithMessage("Argument must not be null", loader);
        this.loader = loader;
    }
}
