/*
 * Data binding whose only state is a flag word guarded by the instance lock. reset clears it,
 * isActive reports whether any flag is set, and markComplete sets it to 2 and asks for a rebind.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.View;

public final class EditorColorGalleryMyColorViewBinding extends BaseDataBinding
{
    public static final int NO_TYPE;
    public long state;
    
    @Override
    public final void reset() {
        synchronized (this) {
            this.state = 0L;
        }
    }
    
    @Override
    public final boolean isActive() {
        synchronized (this) {
            if (this.state == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void markComplete() {
        synchronized (this) {
            this.state = 2L;
        }
        // The rebind is requested after the synchronized block ends, so the lock is not held while
        // it runs.
        this.requestRebind();
    }
    
    @Override
    public final boolean handleEvent(final int fieldId, final int changeId, final Object source) {
        // Every field change is reported as not handled.
        return false;
    }
    
    public EditorColorGalleryMyColorViewBinding(final int fieldCount, final View root, final Object component) {
        super(fieldCount, root, component);
    }
    
    static {
        NO_TYPE = 0;
    }
}
