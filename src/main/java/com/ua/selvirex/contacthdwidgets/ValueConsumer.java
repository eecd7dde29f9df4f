/*
 * Callback interface that receives a single value of any type.
 */
package com.ua.selvirex.contacthdwidgets;

public interface ValueConsumer {
    void accept(Object value);
}
