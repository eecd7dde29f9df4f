/*
 * Shows one web page under a toolbar. On creation it builds the view binding, reads the title and
 * URL from the view model, sets up the toolbar with that title and registers itself as the menu
 * provider. It then enables JavaScript, clears cache and history, and loads the URL. On destroy
 * the web view is emptied and destroyed before the base teardown, and choosing the home item
 * closes the screen.
 */
package com.ua.selvirex.contacthdwidgets.screens.settings.web;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.google.android.material.appbar.MaterialToolbar;
import com.ua.selvirex.contacthdwidgets.BaseActivity;
import com.ua.selvirex.contacthdwidgets.BaseWebViewBinding;
import com.ua.selvirex.contacthdwidgets.InvokeDispatcher;
import com.ua.selvirex.contacthdwidgets.Intrinsics;
import com.ua.selvirex.contacthdwidgets.MenuProvider;
import com.ua.selvirex.contacthdwidgets.ReflectionUtil;
import com.ua.selvirex.contacthdwidgets.SynchronizedLazy;
import com.ua.selvirex.contacthdwidgets.TypefaceResolver;
import com.ua.selvirex.contacthdwidgets.ViewModelLazy;
import com.ua.selvirex.contacthdwidgets.WebViewStoreProvider;
import com.ua.selvirex.contacthdwidgets.WebViewViewModel;

public final class WebViewActivity extends BaseActivity implements MenuProvider {

    public final ViewModelLazy viewModel$delegate;

    public final SynchronizedLazy bindingLazy$delegate;

    public WebViewActivity() {
        WebViewStoreProvider storeProvider = new WebViewStoreProvider(this, 0);
        // The three providers differ only by their index, passed to ViewModelLazy in the order 1,
        // 0, 2.
        this.viewModel$delegate = new ViewModelLazy(ReflectionUtil.getKotlinClass(WebViewViewModel.class), new WebViewStoreProvider(this, 1), storeProvider, new WebViewStoreProvider(this, 2));
        this.bindingLazy$delegate = TypefaceResolver.newLazy(new InvokeDispatcher(19, this));
    }

    /**
     * Fails through the not-null check if the lazy delegate ever yields null; otherwise casts it
     * to the binding type.
     */
    public final BaseWebViewBinding getBinding() {
        Object value = this.bindingLazy$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue("getValue(...)", value);
        return (BaseWebViewBinding) value;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Accessing the binding creates it lazily.
        getBinding();
        getBinding();
        ViewModelLazy viewModelLazy = this.viewModel$delegate;
        WebViewViewModel webViewViewModel = (WebViewViewModel) viewModelLazy.getValue();
        MaterialToolbar toolbar = getBinding().toolbarLayout.toolbar;
        Intrinsics.checkNotNullExpressionValue("toolbar", toolbar);
        // The toolbar text comes from the view model's title; both true flags go straight to
        // setupToolbar.
        BaseActivity.setupToolbar(this, toolbar, true, true, ((WebViewViewModel) viewModelLazy.getValue()).title);
        addMenuProvider(this, this);
        // JavaScript is enabled before loadUrl so scripts on the page run from the first load.
        getBinding().webView.getSettings().setJavaScriptEnabled(true);
        getBinding().webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Clearing cache and history first makes the page load fresh and leaves nothing earlier to
        // go back to.
        getBinding().webView.clearCache(true);
        getBinding().webView.clearHistory();
        getBinding().webView.loadUrl(((WebViewViewModel) viewModelLazy.getValue()).url);
    }

    @Override
    public final void onDestroy() {
        // The web view is torn down before super.onDestroy, while the binding is still reachable.
        BaseWebViewBinding baseWebViewBinding = getBinding();
        baseWebViewBinding.webView.removeAllViews();
        BaseWebViewBinding baseWebViewBinding2 = getBinding();
        baseWebViewBinding2.webView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter("menu", menu);
        Intrinsics.checkNotNullParameter("menuInflater", menuInflater);
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter("menuItem", menuItem);
        // Only home triggers finish, yet every item is reported as handled by returning true.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
