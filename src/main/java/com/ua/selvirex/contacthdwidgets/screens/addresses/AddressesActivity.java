/*
 * Screen that lists addresses. It creates its data-binding layout lazily and obtains an
 * AddressesViewModel through ViewModelLazy. On create it binds the view model into the layout,
 * sets the content width and attaches a ClickBinding adapter to the recycler view. It then
 * observes the view model's itemsData and events with ItemClickCallback handlers. Each getValue on
 * binding or viewModel returns the same cached instance after the first call.
 */
package com.ua.selvirex.contacthdwidgets.screens.addresses;

import android.os.Bundle;

import unnamed.CommonUtils;

import unnamed.ClickBinding;
import unnamed.AddressesBinding;
import unnamed.AddressesViewModel;
import unnamed.BaseActivity;
import unnamed.BindingProvider;
import unnamed.ItemClickCallback;
import unnamed.LazyProvider;
import unnamed.ReflectionSupport;
import unnamed.ViewModelLazy;
import unnamed.ViewModelProducer;

public final class AddressesActivity extends BaseActivity {
  public final LazyProvider binding;

  public final ViewModelLazy viewModel;

  public ClickBinding adapter;

  public static final int DEFAULT_STATE = 0;

  public AddressesActivity() {
    super();

    // The binding is not created until getValue is first called in onCreate.
    binding = new LazyProvider(new BindingProvider(this, (byte) 0));
    // The three ViewModelProducer arguments, with tags 1, 0 and 2, give ViewModelLazy what it
    // needs to produce or look up the view model.
    viewModel = new ViewModelLazy(ReflectionSupport.kotlinClass(AddressesViewModel.class), new ViewModelProducer(this, (byte) 1),
        new ViewModelProducer(this, (byte) 0), new ViewModelProducer(this, (byte) 2));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The first access creates the binding before the setup that follows.
    binding.getValue();
    // Bind the view model and schedule a rebind of the layout
    AddressesBinding addressesBinding = (AddressesBinding) binding.getValue();
    addressesBinding.viewModel = (AddressesViewModel) viewModel.getValue();
    synchronized (addressesBinding) {
      // Marks the view-model variable dirty under the binding's lock, so the next rebind refreshes
      // it.
      addressesBinding.dirtyFlags |= 1L;
    }
    addressesBinding.notifyPropertyChanged(26);
    addressesBinding.requestRebind();
    // Fixes the content width to 380 for this screen.
    CommonUtils.setContentWidth(this, 380);
    // Item clicks go through an ItemClickCallback with tag 0; the observers below use tags 1 and
    // 2.
    adapter = new ClickBinding(new ItemClickCallback(this, (byte) 0));
    ((AddressesBinding) binding.getValue()).recyclerView.setHasFixedSize(true);
    ((AddressesBinding) binding.getValue()).recyclerView.setAdapter(adapter);
    ((AddressesViewModel) viewModel.getValue()).itemsData.observe(this, new ItemClickCallback(this, (byte) 1));
    ((AddressesViewModel) viewModel.getValue()).events.observe(this, new ItemClickCallback(this, (byte) 2));
  }
}
