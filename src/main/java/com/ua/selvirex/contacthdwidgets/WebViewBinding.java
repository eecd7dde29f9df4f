/*
 * Binding for a web view screen with an included toolbar. It binds no variables of its own, so
 * each pass only clears its flags and runs the toolbar's pending bindings. invalidateAll sets bit
 * 8 and also invalidates the toolbar, and onFieldChange sets bit 1 for field 0 of local field 0.
 * executeBindings does the same work whichever bits are set.
 */
package com.ua.selvirex.contacthdwidgets;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import com.zalranix.contactswidget.R;

import unnamed.DataBindingBase;
import unnamed.IncludedLayouts;
import unnamed.ToolbarBinding;

public final class WebViewBinding extends BaseWebViewBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(3);
        // There are three slots: the root at 0, the toolbar include at 1, and the web view, found
        // by its id, at 2.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
    }

    public long dirtyFlags;
    public WebViewBinding(Object component, View view, ToolbarBinding toolbar, WebView webView) {
        super(component, view, toolbar, webView);
    }

    public WebViewBinding(View view) {
        this(null, view, DataBindingBase.mapBindings(view, 3, sIncludes, sViewsWithIds));
    }

    private WebViewBinding(Object component, View view, Object[] bindings) {
        this(component, view, (ToolbarBinding) bindings[1], (WebView) bindings[2]);
        this.toolbarBinding.containingBinding = this;
        ((View) bindings[0]).setTag(null);
        // The root view is tagged with this binding under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
        // Pending work in the toolbar counts as pending here too.
        if (this.toolbarBinding.hasPendingBindings()) return true;
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, unnamed.BindingObservable object) {
        switch (localFieldId) {
            case 0:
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
