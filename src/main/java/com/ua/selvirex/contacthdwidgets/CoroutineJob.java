/*
 * Dismissable job that exposes its parent handle and a boolean-returning cancel-with-cause call.
 */
package com.ua.selvirex.contacthdwidgets;

public interface CoroutineJob extends Dismissable {
    ParentHandle getParent();

    boolean cancelWithCause(Throwable cause);
}
