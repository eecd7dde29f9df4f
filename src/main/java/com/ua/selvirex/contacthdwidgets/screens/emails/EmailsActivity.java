/*
 * Activity that gets its view model and binding on demand. onCreate links the view model into the
 * binding, sets up the list adapter with a click callback, and subscribes to two of the view
 * model's live data fields, g and h. Each subscription uses its own EmailsCallback variant and has
 * this activity as its lifecycle owner.
 */
package com.ua.selvirex.contacthdwidgets.screens.emails;

import android.os.Bundle;

import com.ua.selvirex.contacthdwidgets.ActivityNotFoundHandler;
import com.ua.selvirex.contacthdwidgets.BaseActivity;
import com.ua.selvirex.contacthdwidgets.ContactItemBinding2;
import com.ua.selvirex.contacthdwidgets.EmailsBinding;
import com.ua.selvirex.contacthdwidgets.EmailsCallback;
import com.ua.selvirex.contacthdwidgets.EmailsViewModel;
import com.ua.selvirex.contacthdwidgets.EmailsViewModelDelegate;
import com.ua.selvirex.contacthdwidgets.ObserverWrapper;
import com.ua.selvirex.contacthdwidgets.ReflectionUtil;
import com.ua.selvirex.contacthdwidgets.SettingsListAdapter;
import com.ua.selvirex.contacthdwidgets.SynchronizedLazy;
import com.ua.selvirex.contacthdwidgets.ms;
import com.ua.selvirex.contacthdwidgets.pa1;

import unnamed.BindingProvider;

/**
 * A contact's e-mail addresses, dialog-sized; a tap writes to the address (EmailsCallback).
 */
public final class EmailsActivity extends BaseActivity {
    public static final int NO_VALUE = 0;
    /**
     * Gives access to the view model, built from the EmailsViewModel class and three
     * EmailsViewModelDelegate instances; the delegate with index 0 is passed in the middle
     * position, not the first.
     */
    public final ms viewModel;
    public SettingsListAdapter adapter;
    /**
     * Every use in onCreate calls getValue on this holder again instead of keeping the binding in
     * a local variable.
     */
    public final SynchronizedLazy binding;

    public EmailsActivity() {
        EmailsViewModelDelegate viewModelFactory = new EmailsViewModelDelegate(this, 0);
        this.viewModel = new ms(ReflectionUtil.getOrCreateKotlinClass(EmailsViewModel.class), new EmailsViewModelDelegate(this, 1), viewModelFactory, new EmailsViewModelDelegate(this, 2));
        this.binding = new SynchronizedLazy(new BindingProvider(this, (byte) 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, so the binding and the view model are first accessed only
        // after the activity's base setup.
        super.onCreate(savedInstanceState);
        ((EmailsBinding) this.binding.getValue()).getClass();
        ((ContactItemBinding2) ((EmailsBinding) this.binding.getValue())).viewModel = (EmailsViewModel) this.viewModel.getValue();
        // The dirty bit is set while holding the binding's own monitor; the calls c(26) and m()
        // that follow run outside that lock.
        synchronized ((ContactItemBinding2) ((EmailsBinding) this.binding.getValue())) {
            ((ContactItemBinding2) ((EmailsBinding) this.binding.getValue())).mDirtyFlags |= 2L;
        }
        ((ContactItemBinding2) ((EmailsBinding) this.binding.getValue())).c(26);
        ((ContactItemBinding2) ((EmailsBinding) this.binding.getValue())).m();

        ActivityNotFoundHandler.r(this, 380);
        // EmailsCallback with index 0 goes to the list adapter, while indices 1 and 2 go to the
        // two observers below.
        this.adapter = new SettingsListAdapter(new EmailsCallback(this, 0));
        ((EmailsBinding) this.binding.getValue()).z.setHasFixedSize(true);
        ((EmailsBinding) this.binding.getValue()).z.setAdapter(this.adapter);
        // Both observers are registered with this activity as owner, and each wraps its callback
        // in an ObserverWrapper with the same value 15.
        pa1 liveData = ((EmailsViewModel) this.viewModel.getValue()).g;
        EmailsCallback emailsCallback = new EmailsCallback(this, 1);
        liveData.d(this, new ObserverWrapper(emailsCallback, 15));
        pa1 liveData2 = ((EmailsViewModel) this.viewModel.getValue()).h;
        EmailsCallback emailsCallback2 = new EmailsCallback(this, 2);
        liveData2.d(this, new ObserverWrapper(emailsCallback2, 15));
    }
}
