package com.ua.selvirex.contacthdwidgets;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import com.zalranix.contactswidget.R;

public final class WebViewBinding extends BaseWebViewBinding {

    public static final TaggedState sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 root, 1 the included toolbar, 2 the web view, which is mapped by id.
        sIncludes = new TaggedState(3);
        sIncludes.setArrays(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
    }

    /**
     * Starts at 0, and the constructor does not call invalidateAll, so nothing is pending until
     * invalidateAll or a field change.
     */
    public long dirtyFlags;
    public WebViewBinding(BindingComponent component, View view, ViewBindingHolder toolbar, WebView webView) {
        super(component, view, toolbar, webView);
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.toolbarBinding.executePendingBindings();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) return true;
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is the full-rebind bit. No mask reads it here, but it keeps hasPendingBindings
            // true until the next pass.
            this.dirtyFlags = 8L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                ViewBindingHolder holder = (ViewBindingHolder) object;
                // A change to the toolbar holder at local field 0 sets bit 1.
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }
}
