package com.ua.selvirex.contacthdwidgets.screens.notsynced;

import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.CommonUtils;
import unnamed.LazyProvider;
import unnamed.NotSyncedBinding;
import unnamed.NotSyncedViewModelSupplier;
import unnamed.PermissionsViewModel;
import unnamed.ReflectionSupport;
import unnamed.SwitchCallable;
import unnamed.ViewModelLazy;

/**
 * Screen bound to PermissionsViewModel. The view model is created on first read of the lazy.
 */
public final class NotSyncedActivity extends BaseActivity {
    public final ViewModelLazy viewModelLazy;
    public final LazyProvider bindingLazy;

    public NotSyncedActivity() {
        viewModelLazy = new ViewModelLazy(ReflectionSupport.getOrCreateKotlinClass(PermissionsViewModel.class), new NotSyncedViewModelSupplier(this, (byte) 1), new NotSyncedViewModelSupplier(this, (byte) 0), new NotSyncedViewModelSupplier(this, (byte) 2));
        bindingLazy = new LazyProvider(new SwitchCallable(this, (byte) 19));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotSyncedBinding binding = (NotSyncedBinding) bindingLazy.getValue();
        // The activity is set before the view model. Each sets its own dirty bit under the
        // binding's lock, then requests a rebind.
        binding.activity = this;
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(13);
        binding.requestRebind();
        NotSyncedBinding binding2 = (NotSyncedBinding) bindingLazy.getValue();
        binding2.viewModel = (PermissionsViewModel) viewModelLazy.getValue();
        synchronized (binding2) {
            binding2.dirtyFlags |= 2L;
        }
        binding2.notifyPropertyChanged(26);
        binding2.requestRebind();
        // Runs after both binding properties have been set.
        CommonUtils.setContentWidth(this, 380);
    }

    public static final int NO_FLAGS = 0;
}
