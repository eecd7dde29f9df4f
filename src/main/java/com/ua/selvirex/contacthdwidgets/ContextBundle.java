/*
 * Carries the host, resource provider, navigator and caller context together. Only callerContext
 * is null-checked, and the binaryFunction argument must be a ContinuationImpl2 or the cast throws
 * ClassCastException.
 */
package com.ua.selvirex.contacthdwidgets;

public final class ContextBundle {
    public final ContinuationImpl2 host;
    public final ResourceProvider resources;
    public final Navigator navigator;
    public final ContextChain callerContext;

    public ContextBundle(BinaryFunction binaryFunction, ResourceProvider resourceProvider, Navigator navigator, ContextChain contextChain) {
        Intrinsics.checkNotNullParameter("callerContext", contextChain);
        this.host = (ContinuationImpl2) binaryFunction;
        this.resources = resourceProvider;
        this.navigator = navigator;
        this.callerContext = contextChain;
    }
}
