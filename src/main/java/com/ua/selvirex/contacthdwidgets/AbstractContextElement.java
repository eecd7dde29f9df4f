/*
 * A keyed context element that serves as a chain of one: fold hands the accumulator and this
 * element to the function once, get and minusKey delegate key matching to ContextElements, and
 * plus merges another chain with this element as the fold's starting value.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class AbstractContextElement implements ContextElement {
    public final CallbackMarker key;

    public AbstractContextElement(CallbackMarker key) {
        this.key = key;
    }

    @Override
    public final CallbackMarker getKey() {
        return this.key;
    }

    @Override
    public final ContextChain plus(ContextChain context) {
        NullChecks.checkParameter("context", context);
        // Adding the empty context returns this element itself.
        if (context == EmptyContext.INSTANCE) {
            return this;
        }
        return (ContextChain)context.fold(this, new ContextCombiner(1));
    }

    @Override
    public final Object fold(Object object, BinaryFunction binaryFunction) {
        return binaryFunction.invoke(object, this);
    }

    @Override
    public ContextChain minusKey(CallbackMarker key) {
        return ContextElements.getElementOrEmpty(this, key);
    }

    @Override
    public ContextElement get(CallbackMarker key) {
        return ContextElements.getElementIfKeyMatches(this, key);
    }
}
