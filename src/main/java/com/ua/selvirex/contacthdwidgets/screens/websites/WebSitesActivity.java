/*
 * Sets up a list screen bound to a ContactWidgetViewModel2. The view model and the data binding
 * come from lazy holders; onCreate puts the view model into the binding, applies
 * CommonUtils.configureScreen, attaches a ClickBinding adapter to the binding's RecyclerView and
 * observes the view model's contactLiveData and lookupLiveData with this activity as lifecycle
 * owner. Each list or click reaction goes through a tagged EntryClickCallback variant.
 */
package com.ua.selvirex.contacthdwidgets.screens.websites;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;


import unnamed.CommonUtils;

import unnamed.ClickBinding;
import unnamed.BaseActivity;
import unnamed.BindingProvider;
import unnamed.ContactWidgetViewModel2;
import unnamed.EntryClickCallback;
import unnamed.ViewModelOwnerProvider;
import unnamed.LiveData;
import unnamed.ConsumerObserver;
import unnamed.LazyProvider;
import unnamed.ReflectionSupport;
import unnamed.ViewModelLazy;
import unnamed.WebSitesBinding;

public final class WebSitesActivity extends BaseActivity {

    public final ViewModelLazy viewModel;
    public final LazyProvider binding;

    public ClickBinding adapter;

    /**
     * The view model is built through a ViewModelLazy from three ViewModelOwnerProvider variants
     * (tags 0 to 2), and the binding through a LazyProvider around BindingProvider variant 1.
     */
    public WebSitesActivity() {
        ViewModelOwnerProvider factory = new ViewModelOwnerProvider(this, (byte) 0);
        this.viewModel = new ViewModelLazy(ReflectionSupport.kotlinClass(ContactWidgetViewModel2.class), new ViewModelOwnerProvider(this, (byte) 1), factory, new ViewModelOwnerProvider(this, (byte) 2));
        BindingProvider bindingInitializer = new BindingProvider(this, (byte) 1);
        this.binding = new LazyProvider(bindingInitializer);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        WebSitesBinding initialBinding = (WebSitesBinding) binding.getValue();
        // Reading the binding first makes sure the holder yields a non-null binding before
        // anything is set on it; getClass throws NullPointerException on null.
        initialBinding.getClass();

        WebSitesBinding screenBinding = (WebSitesBinding) binding.getValue();
        ContactWidgetViewModel2 model = (ContactWidgetViewModel2) viewModel.getValue();
        // The layout's expressions read the view model, so it is assigned before dirty bit 1 is
        // raised and property 26 is notified; both numbers must match the binding's own numbering.
        screenBinding.viewModel = model;
        synchronized(screenBinding) {
            screenBinding.dirtyFlags |= 1;
        }

        screenBinding.notifyPropertyChanged(26);
        screenBinding.requestRebind();
        CommonUtils.configureScreen(this, 380);

        // The adapter routes clicks through EntryClickCallback variant 0 and is created before it
        // is set on the list.
        adapter = new ClickBinding(new EntryClickCallback(this, (byte) 0));
        RecyclerView view = ((WebSitesBinding) binding.getValue()).recyclerView;
        // setHasFixedSize tells the RecyclerView that item changes do not change its own size, so
        // it can skip relayout of itself.
        view.setHasFixedSize(true);

        WebSitesBinding listBinding = (WebSitesBinding) binding.getValue();
        ClickBinding clickAdapter = adapter;
        listBinding.recyclerView.setAdapter(clickAdapter);

        LiveData contactData = ((ContactWidgetViewModel2) viewModel.getValue()).contactLiveData;
        EntryClickCallback contactCallback = new EntryClickCallback(this, (byte) 1);
        // Both observers wrap their callbacks (variants 1 and 2) with the same ConsumerObserver
        // tag 26 and stop with this activity's lifecycle.
        ConsumerObserver contactObserver = new ConsumerObserver(contactCallback, (byte) 26);
        contactData.observe(this, contactObserver);

        LiveData lookupData = ((ContactWidgetViewModel2) viewModel.getValue()).lookupLiveData;
        EntryClickCallback lookupCallback = new EntryClickCallback(this, (byte) 2);
        ConsumerObserver lookupObserver = new ConsumerObserver(lookupCallback, (byte) 26);
        lookupData.observe(this, lookupObserver);
    }

    public static final int DEFAULT_FLAGS = 0;
}
