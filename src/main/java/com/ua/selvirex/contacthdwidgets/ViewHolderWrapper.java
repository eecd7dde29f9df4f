/*
 * Wraps a single ReleasableView, kept in a final delegate field.
 */
package com.ua.selvirex.contacthdwidgets;

public final class ViewHolderWrapper {
    public final ReleasableView delegate;

    public ViewHolderWrapper(ReleasableView releasableView) {
        this.delegate = releasableView;
    }
}
