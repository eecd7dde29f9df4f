package com.ua.selvirex.contacthdwidgets;

import android.view.View;
import android.webkit.WebView;

import unnamed.DataBindingBase;
import unnamed.ToolbarBinding;

/**
 * Binding of the web page screen: the included toolbar, the web view, and the view model whose
 * title and address it shows.
 */
public abstract class BaseWebViewBinding extends DataBindingBase {
    public final ToolbarBinding toolbarBinding;
    public final WebView webView;
    public WidgetSettings viewModel;

    protected BaseWebViewBinding(Object component, View root, ToolbarBinding toolbarBinding, WebView webView) {
        super(1, root, component);
        this.toolbarBinding = toolbarBinding;
        this.webView = webView;
    }
}
