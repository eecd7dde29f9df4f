/*
 * Binding and view model are both created lazily on first use. onCreate attaches the view model to
 * the data binding, sets a ClickBinding adapter on the list, and observes the simCards and events
 * LiveData through SimCardClickCallback instances. requestPhonePermission runs at start and from
 * the grant button, and loadSimCards is reached only through its granted branch.
 */
package com.ua.selvirex.contacthdwidgets.screens.simcards;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import unnamed.CommonUtils;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;

import kotlin.Unit;

import unnamed.ClickBinding;
import unnamed.BaseActivity;
import unnamed.BindingProvider;
import unnamed.LazyProvider;
import unnamed.PermissionHelper;
import unnamed.ReflectionSupport;
import unnamed.SimCardClickCallback;
import unnamed.SimCardsActivityBinding;
import unnamed.SimCardsViewModel;
import unnamed.ViewModelLazy;
import unnamed.SimCardsViewModelLambda;

/**
 * Chooses the SIM card a call or SMS goes out through (dual-SIM phones), dialog-sized. Without the
 * phone-state permission the cards can't be listed: a block asks for it.
 */
public final class SimCardsActivity extends BaseActivity {
    public static final int DEFAULT_ID = 0;
    public final ViewModelLazy viewModel = new ViewModelLazy(ReflectionSupport.classOf(SimCardsViewModel.class), new SimCardsViewModelLambda(this, (byte) 1), new SimCardsViewModelLambda(this, (byte) 0), new SimCardsViewModelLambda(this, (byte) 2));
    public final LazyProvider binding;
    public ClickBinding adapter;

    public SimCardsActivity() {
        this.binding = new LazyProvider(new BindingProvider(this, (byte) 3));
    }

    /** The chooser for calling (ContactType.CALL) or texting (SMS) this number. */
    public static Intent createIntent(Context context, String phoneNumber, ContactType contactType) {
        Intent intent = new Intent(context, SimCardsActivity.class);
        intent.putExtra("phone_number", phoneNumber);
        intent.putExtra("contact_type_id", contactType.getId());
        return intent;
    }

    public final SimCardsViewModel getViewModel() {
        return (SimCardsViewModel) viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is stored, its dirty flag is set under the binding's lock, the change is
        // announced and a rebind is requested, so the next binding pass reads the new model.
        SimCardsActivityBinding screenBinding = (SimCardsActivityBinding) binding.getValue();
        screenBinding.viewModel = getViewModel();
        synchronized (screenBinding) {
            screenBinding.dirtyFlags |= 4;
        }
        screenBinding.notifyPropertyChanged(26);
        screenBinding.requestRebind();
        CommonUtils.setupWindow(this, 380);

        this.adapter = new ClickBinding(new SimCardClickCallback(this, (byte) 0));
        screenBinding.recyclerView.setHasFixedSize(true);
        screenBinding.recyclerView.setAdapter(adapter);
        screenBinding.grantButton.setOnClickListener(v -> requestPhonePermission());
        // Runs on every creation, including recreation, so the check is repeated whenever the
        // screen is rebuilt.
        requestPhonePermission();

        // Registered after the permission check. LiveData hands its latest value to a new observer
        // once the screen is active, so cards loaded by that check are still delivered.
        getViewModel().simCards.observe(this, new SimCardClickCallback(this, (byte) 1));
        getViewModel().events.observe(this, new SimCardClickCallback(this, (byte) 2));
    }

    /** Lists the cards once the phone-state permission is given; else shows the block asking for it. */
    private void requestPhonePermission() {
        SimCardsActivityBinding screenBinding = (SimCardsActivityBinding) binding.getValue();
        // The first callback runs on grant and the second on refusal. Each returns Unit.INSTANCE,
        // as Kotlin functions that return nothing must.
        PermissionHelper.requestPermissions(this, () -> {
            screenBinding.noPermissionLayout.setVisibility(View.GONE);
            getViewModel().loadSimCards();
            return Unit.INSTANCE;
        }, () -> {
            screenBinding.noPermissionLayout.setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        }, PermissionHelper.phonePermissions);
    }
}
