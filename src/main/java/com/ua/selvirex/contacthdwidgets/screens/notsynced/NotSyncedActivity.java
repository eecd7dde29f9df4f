package com.ua.selvirex.contacthdwidgets.screens.notsynced;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.CommonUtils;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;

import unnamed.BaseActivity;
import unnamed.BindingProvider;
import unnamed.LazyProvider;
import unnamed.NotSyncedBinding;

/**
 * Tells that a messenger's contacts (WhatsApp, Viber, Signal, Meet: extra contact_type_id) are not
 * synced to the address book, so the widget contact has none to act on. Dialog-sized.
 */
public final class NotSyncedActivity extends BaseActivity {
    public static final int NO_FLAGS = 0;
    public final LazyProvider bindingLazy;

    public NotSyncedActivity() {
        bindingLazy = new LazyProvider(new BindingProvider(this, (byte) 19));
    }

    /** The notice for this messenger. */
    public static Intent createIntent(Context context, ContactType contactType) {
        Intent intent = new Intent(context, NotSyncedActivity.class);
        intent.putExtra("contact_type_id", contactType.getId());
        return intent;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotSyncedBinding binding = (NotSyncedBinding) bindingLazy.getValue();
        binding.activity = this;
        binding.contactType = ContactType.getTypeById(getIntent().getIntExtra("contact_type_id", 0));
        synchronized (binding) {
            binding.dirtyFlags |= 3L;
        }
        binding.notifyPropertyChanged(13);
        binding.requestRebind();
        CommonUtils.setContentWidth(this, 380);
    }
}
