package com.ua.selvirex.contacthdwidgets.screens.calllog;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.ActivityCallLogBinding;
import com.ua.selvirex.contacthdwidgets.ActivityNotFoundHandler;
import com.ua.selvirex.contacthdwidgets.BaseActivity;
import com.ua.selvirex.contacthdwidgets.CallLogActivityLambda;
import com.ua.selvirex.contacthdwidgets.CallLogAdapter;
import com.ua.selvirex.contacthdwidgets.CallLogBinding;
import com.ua.selvirex.contacthdwidgets.CallLogCallbacks;
import com.ua.selvirex.contacthdwidgets.CallLogItemDecoration;
import com.ua.selvirex.contacthdwidgets.CallLogLambda;
import com.ua.selvirex.contacthdwidgets.ClickListener;
import com.ua.selvirex.contacthdwidgets.ContactDetailViewModel;
import com.ua.selvirex.contacthdwidgets.DbUtil;
import com.ua.selvirex.contacthdwidgets.DividerDecoration;
import com.ua.selvirex.contacthdwidgets.DividerParams;
import com.ua.selvirex.contacthdwidgets.Intrinsics;
import com.ua.selvirex.contacthdwidgets.ObserverWrapper;
import com.ua.selvirex.contacthdwidgets.ReflectionUtil;
import com.ua.selvirex.contacthdwidgets.SynchronizedLazy;
import com.ua.selvirex.contacthdwidgets.TypefaceResolver;
import com.ua.selvirex.contacthdwidgets.ViewModelLazy;

/**
 * Call log for one contact, shown dialog-sized. The contact loads only with the required
 * permission; otherwise a no-permission layout with a grant button is shown.
 */
public final class CallLogActivity extends BaseActivity {

    public CallLogAdapter adapter;

    public final ViewModelLazy viewModel$delegate;
    public final SynchronizedLazy binding$delegate;

    public CallLogActivity() {
        CallLogLambda viewModelProducer = new CallLogLambda(this, 0);
        this.viewModel$delegate = new ViewModelLazy(
                ReflectionUtil.getOrCreateKotlinClass(ContactDetailViewModel.class),
                new CallLogLambda(this, 1),
                viewModelProducer,
                new CallLogLambda(this, 2));
        this.binding$delegate = TypefaceResolver.newLazy(new CallLogActivityLambda(this, 0));
    }

    public final CallLogBinding getBinding() {
        return (CallLogBinding) binding$delegate.getValue();
    }

    public final ContactDetailViewModel getViewModel() {
        return (ContactDetailViewModel) viewModel$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces the lazy binding to be created before it is cast and configured.
        getBinding();

        final ActivityCallLogBinding binding = (ActivityCallLogBinding) getBinding();
        final ContactDetailViewModel viewModel = getViewModel();
        binding.viewModel = viewModel;
        // The flag update happens under the binding's lock. requestRebind then applies the new
        // view model.
        synchronized (binding) {
            binding.mDirtyFlags |= 4L;
        }
        binding.notifyPropertyChanged(26);
        binding.requestRebind();

        ActivityNotFoundHandler.setDialogSize(this, 380);

        CallLogCallbacks onItemClickListener = new CallLogCallbacks(this, 2);
        // The field and the local variable refer to the same adapter, and the item decoration
        // below is built from it.
        CallLogAdapter adapterField = this.adapter = new CallLogAdapter(this, onItemClickListener);
        final CallLogItemDecoration decoration = new CallLogItemDecoration(adapterField);
        
        CallLogAdapter adapter = this.adapter;
        // The field was assigned just above. Both branches on null follow the
        // uninitialized-property rule used elsewhere.
        if(adapter != null) {
            DividerParams params = new DividerParams();
            Resources resources = getResources();
            params.resources = resources;
            params.height = (int) TypedValue.applyDimension(0, 1.0F, getResources().getDisplayMetrics());
            Resources res = (Resources) params.resources;
            // The divider height comes from the one_px dimension. The start and end insets share
            // call_log_divider_padding.
            params.height = res.getDimensionPixelSize(R.dimen.one_px);
            params.startPadding = res.getDimensionPixelSize(R.dimen.call_log_divider_padding);
            params.endPadding = res.getDimensionPixelSize(R.dimen.call_log_divider_padding);
            // A null theme resolves the color without theme attributes.
            int color = res.getColor(R.color.dividerColor, null);
            DividerDecoration decoration1 = new DividerDecoration(adapter, params.height,
                    params.startPadding, params.endPadding, color);
            this.getBinding().recyclerView.setHasFixedSize(true);
            // Index -1 appends the divider at the end of the decoration list.
            this.getBinding().recyclerView.addItemDecoration(decoration1, -1);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        RecyclerView recyclerView = this.getBinding().recyclerView;
        adapter = this.adapter;
        if(adapter != null) {
            recyclerView.setAdapter(adapter);
            // Index 1 inserts the item decoration after the divider added above. With no
            // decoration present, index 1 would be out of range, so the divider must be added
            // first.
            this.getBinding().recyclerView.addItemDecoration(decoration, 1);

            // Without permission the contact is never loaded. The no-permission layout is made
            // visible and its button gets a click listener.
            if (DbUtil.hasPermission(this)) {
                this.getViewModel().loadContact();
            } else {
                View view = this.getBinding().noPermission.layout;
                Intrinsics.checkNotNullExpressionValue("noPermissionLayout", view);
                view.setVisibility(0);
                this.getBinding().noPermission.grantButton.setOnClickListener(new ClickListener(0, this));
            }

            // These observers are registered whether or not loading started, so results arrive
            // once permission is granted and a load runs.
            this.getViewModel().pendingSubject
                    .observe(this, new ObserverWrapper(
                            new CallLogCallbacks(this, 0), 1));
            this.getViewModel().resultSubject
                    .observe(this, new ObserverWrapper(
                            new CallLogCallbacks(this, 1), 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    public static final int defaultValue;
    static {
        defaultValue = 0;
    }
}
