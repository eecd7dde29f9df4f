/*
 * Empty element of a context chain, shared through INSTANCE. Lookups find nothing, and combining
 * with another chain yields that chain. Removing a key leaves it unchanged, and folding returns
 * the initial accumulator untouched.
 */
package com.ua.selvirex.contacthdwidgets;

import java.io.Serializable;

public final class EmptyContext implements ContextChain, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final ContextElement get(CallbackMarker callbackMarker) {
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
    @Override
    public final ContextChain plus(ContextChain context) {
        return context;
    }
    @Override
    public final ContextChain minusKey(CallbackMarker callbackMarker) {
        return this;
    }

    @Override
    public final Object fold(Object obj, BinaryFunction binaryFunction) {
        return obj;
    }
}
