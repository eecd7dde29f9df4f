/*
 * A shared, stateless result handler whose apply ignores its context and always yields null.
 */
package com.ua.selvirex.contacthdwidgets;

public final class NullResultHandler extends ResultHandler {
    /**
     * One instance serves every caller, since the handler keeps no state.
     */
    public static final NullResultHandler instance = new NullResultHandler();

    @Override
    public final Object apply(ResultContext context) {
        return null;
    }
}
