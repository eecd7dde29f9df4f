/*
 * Single-method callback that accepts one untyped value and returns nothing.
 */
package com.ua.selvirex.contacthdwidgets;

public interface ValueConsumer2 {
    void accept(Object event_ref);
}
