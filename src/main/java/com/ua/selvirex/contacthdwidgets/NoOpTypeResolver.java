/*
 * Reports no class as supported; resolveInfo throws IllegalStateException for any class passed to
 * it.
 */
package com.ua.selvirex.contacthdwidgets;

public final class NoOpTypeResolver implements MessageInfoResolver {
    @Override
    public MessageLayout resolveInfo(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public boolean supports(Class cls) {
        return false;
    }
}
