/*
 * Shows the call history of one contact and asks for the call-log permission when it is missing.
 * createIntent packs the user, contact id and lookup key into the launching intent. The view model
 * and binding are built lazily and first touched in onCreate. onCreate binds the view model and
 * sets up the list. It then runs the permission request at once, and again on each tap of the
 * grant button. A grant hides the permission block and makes the view model load the contact; list
 * data and one-off events come back through the callLogs and events observers.
 */
package com.ua.selvirex.contacthdwidgets.screens.calllog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.ua.selvirex.contacthdwidgets.CallLogAdapter;
import com.ua.selvirex.contacthdwidgets.CallLogCallbacks;
import com.ua.selvirex.contacthdwidgets.ContactDetailViewModel;
import com.ua.selvirex.contacthdwidgets.WindowUtils;

import kotlin.Unit;

import unnamed.ActivityCallLogBinding;
import unnamed.BaseActivity;
import unnamed.BindingProvider;
import unnamed.LazyProvider;
import unnamed.PermissionHelper;
import unnamed.ReflectionSupport;
import unnamed.ViewModelLazy;
import unnamed.ViewModelLazyLambda;

/**
 * The calls with one contact (extras contact_id, lookup_key), dialog-sized; a tap calls back.
 * Without the call-log permission a block asks for it.
 */
public final class CallLogActivity extends BaseActivity {
    public static final String[] CALL_LOG_PERMISSIONS = {Manifest.permission.READ_CALL_LOG};

    public final ViewModelLazy viewModel$delegate;
    public final LazyProvider binding$delegate;
    public CallLogAdapter adapter;

    public CallLogActivity() {
        ViewModelLazyLambda factory = new ViewModelLazyLambda(this, (byte) 0);
        // Only wires up the lazy delegates; nothing is resolved until getViewModel or getBinding
        // first runs, which happens after super.onCreate.
        this.viewModel$delegate = new ViewModelLazy(ReflectionSupport.kotlinClass(ContactDetailViewModel.class), new ViewModelLazyLambda(this, (byte) 1), factory, new ViewModelLazyLambda(this, (byte) 2));
        this.binding$delegate = new LazyProvider(new BindingProvider(this, (byte) 4));
    }

    /** This contact's call log. */
    public static Intent createIntent(Context context, String userId, long contactId, String lookupKey) {
        Intent intent = new Intent(context, CallLogActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("contact_id", contactId);
        intent.putExtra("lookup_key", lookupKey);
        return intent;
    }

    public final ActivityCallLogBinding getBinding() {
        return (ActivityCallLogBinding) binding$delegate.getValue();
    }

    public final ContactDetailViewModel getViewModel() {
        return (ContactDetailViewModel) viewModel$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCallLogBinding binding = getBinding();
        // Assigns the model, marks dirty bit 4 under the binding's own lock, notifies property 26
        // and asks for a rebind, so the layout's expressions are evaluated against the model.
        binding.viewModel = getViewModel();
        synchronized (binding) {
            binding.dirtyFlags |= 4L;
        }
        binding.notifyPropertyChanged(26);
        binding.requestRebind();
        WindowUtils.updateActivityForegroundLayout(this, 380, 10);

        // Assigned before the observers are registered below, so the field is already set when the
        // first callLogs value arrives.
        adapter = new CallLogAdapter(new CallLogCallbacks(this, 0));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.recyclerView.setAdapter(adapter);
        // Each tap reruns the full request, so a grant given later still hides the block and
        // starts the load.
        binding.grantButton.setOnClickListener(v -> requestCallLogPermission());
        requestCallLogPermission();

        // Registered whether or not loading started, so results arrive once a load runs.
        getViewModel().callLogs.observe(this, new CallLogCallbacks(this, 1));
        getViewModel().events.observe(this, new CallLogCallbacks(this, 2));
    }

    /** Loads the calls once the call-log permission is given; else shows the block asking for it. */
    private void requestCallLogPermission() {
        ActivityCallLogBinding binding = getBinding();
        // Both callbacks return Unit.INSTANCE because PermissionHelper takes Kotlin function
        // types; the first runs on grant, the second on refusal.
        PermissionHelper.requestPermissions(this, () -> {
            binding.noPermissionLayout.setVisibility(View.GONE);
            getViewModel().loadContact();
            return Unit.INSTANCE;
        }, () -> {
            binding.noPermissionLayout.setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        }, CALL_LOG_PERMISSIONS);
    }
}
