package com.ua.selvirex.contacthdwidgets.screens.emails;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.ua.selvirex.contacthdwidgets.SettingsListAdapter;
import com.ua.selvirex.contacthdwidgets.ContactItemBinding2;
import com.ua.selvirex.contacthdwidgets.EmailsCallback;
import com.ua.selvirex.contacthdwidgets.EmailsViewModel;
import com.ua.selvirex.contacthdwidgets.WindowUtils;

import unnamed.BaseActivity;
import unnamed.BindingProvider;
import unnamed.LazyProvider;
import unnamed.ReflectionSupport;
import unnamed.ViewModelLazy;
import unnamed.ViewModelLazyLambda;

/**
 * A contact's e-mail addresses, dialog-sized; a tap writes to the address (EmailsCallback).
 */
public final class EmailsActivity extends BaseActivity {
    public static final int NO_VALUE = 0;
    public final ViewModelLazy viewModel;
    public final LazyProvider binding;
    public SettingsListAdapter adapter;

    public EmailsActivity() {
        ViewModelLazyLambda factory = new ViewModelLazyLambda(this, (byte) 0);
        // The view model and the binding are both made on their first getValue call.
        this.viewModel = new ViewModelLazy(ReflectionSupport.kotlinClass(EmailsViewModel.class), new ViewModelLazyLambda(this, (byte) 1), factory, new ViewModelLazyLambda(this, (byte) 2));
        this.binding = new LazyProvider(new BindingProvider(this, (byte) 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContactItemBinding2 screenBinding = (ContactItemBinding2) binding.getValue();
        screenBinding.viewModel = (EmailsViewModel) viewModel.getValue();
        // The dirty bit is set under the binding's own lock, then the view model is announced and
        // the views rebound.
        synchronized (screenBinding) {
            screenBinding.mDirtyFlags |= 2L;
        }
        screenBinding.notifyPropertyChanged(26);
        screenBinding.requestRebind();

        WindowUtils.updateActivityForegroundLayout(this, 380, 10);
        this.adapter = new SettingsListAdapter(new EmailsCallback(this, 0));
        RecyclerView list = screenBinding.recyclerView;
        list.setHasFixedSize(true);
        list.setAdapter(adapter);
        // Both observers stop with this activity; they are added after the adapter exists.
        EmailsViewModel model = (EmailsViewModel) viewModel.getValue();
        model.itemsData.observe(this, new EmailsCallback(this, 1));
        model.events.observe(this, new EmailsCallback(this, 2));
    }
}
