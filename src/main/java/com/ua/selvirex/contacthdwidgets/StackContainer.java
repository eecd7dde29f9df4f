/*
 * Wraps a single java.util.Stack, which an instance initializer creates when the object is built.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.Stack;

public final class StackContainer {
    public final Stack stack;

    {
        stack = new Stack();
    }
}
