/*
 * Declares an immutable-style chain of context elements that can be combined, looked up or removed
 * by marker key, and folded from an initial value.
 */
package com.ua.selvirex.contacthdwidgets;

public interface ContextChain {
    ContextChain plus(ContextChain contextChain);

    ContextElement get(CallbackMarker callbackMarker);

    ContextChain minusKey(CallbackMarker callbackMarker);

    Object fold(Object obj, BinaryFunction binaryFunction);
}
