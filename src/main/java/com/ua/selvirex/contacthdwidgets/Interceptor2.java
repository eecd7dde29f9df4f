/*
 * Single-method contract taking a FlowCollector and a Continuation2 and returning an Object.
 */
package com.ua.selvirex.contacthdwidgets;

public interface Interceptor2 {
    Object intercept(FlowCollector flowCollector, Continuation2 continuation);
}
