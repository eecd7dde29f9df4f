/*
 * A single-instance consumer that asks each received subscription for Long.MAX_VALUE items.
 */
package com.ua.selvirex.contacthdwidgets;

public enum UnboundedRequest implements ValueConsumer {
    INSTANCE;

    @Override
    public final void accept(Object obj) {
        ((FlowSubscription) obj).request(Long.MAX_VALUE);
    }
}
