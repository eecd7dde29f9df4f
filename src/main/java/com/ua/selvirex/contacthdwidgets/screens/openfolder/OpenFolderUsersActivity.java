package com.ua.selvirex.contacthdwidgets.screens.openfolder;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ActionDispatcher;
import unnamed.ActivityAction;
import unnamed.BackPressedAdapter;
import unnamed.BaseActivity;
import unnamed.ItemAnimator;
import unnamed.LazyProvider;
import unnamed.LiveData;
import unnamed.ObserverAdapter;
import unnamed.OnBackPressedDispatcher;
import unnamed.OpenFolderCallback;
import unnamed.OpenFolderUsersBinding;
import unnamed.ReflectionSupport;
import unnamed.SpacingItemDecoration;
import unnamed.ToastUtils;
import unnamed.UserBinding;
import unnamed.ViewModelLazy;
import unnamed.WidgetConfigViewModel;
import unnamed.WidgetConfigViewModelSupplier;
import unnamed.WidgetViewBinder;

/**
 * Lists a folder's users near the point the screen was opened from. It uses the intent's source
 * bounds when present.
 */
public final class OpenFolderUsersActivity extends BaseActivity {
    public final ViewModelLazy viewModelLazy;
    public final LazyProvider bindingLazy;

    public OpenFolderUsersActivity() {
        viewModelLazy = new ViewModelLazy(ReflectionSupport.getOrCreateKotlinClass(WidgetConfigViewModel.class), new WidgetConfigViewModelSupplier(this, (byte) 1), new WidgetConfigViewModelSupplier(this, (byte) 0), new WidgetConfigViewModelSupplier(this, (byte) 2));
        bindingLazy = new LazyProvider(new ActivityAction(this, (byte) 0));
    }

    public final WidgetConfigViewModel getViewModel() {
        return (WidgetConfigViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // No enter animation. onPause also clears the exit transition on every pause, not only
        // when finishing.
        overridePendingTransition(0, 0);
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        onBackPressedDispatcher.addCallback(this, new BackPressedAdapter(new OpenFolderCallback(this, (byte) 0), (byte) 3));

        WidgetConfigViewModel viewModel = getViewModel();
        // contactsState must hold a non-null value here, because unboxing a null throws.
        if ((Boolean) viewModel.contactsState.getValue()) {
            ToastUtils.showToast(viewModel.permissionsManager.message);
        }

        OpenFolderView view = ((OpenFolderUsersBinding) bindingLazy.getValue()).view;
        Intent intent = getIntent();
        WidgetViewBinder component = getViewModel().usersProvider;
        OpenFolderCallback userClickCallback = new OpenFolderCallback(this, (byte) 1);
        ActivityAction dismissCallback = new ActivityAction(this, (byte) 1);

        // Without an intent, the screen dismisses at once and the view stays unconfigured. The
        // observers below are still registered.
        if (intent == null) {
            dismissCallback.invoke();
        } else {
            view.usersProvider = component;
            view.dismissCallback = dismissCallback;
            Rect sourceBounds = intent.getSourceBounds();
            if (sourceBounds != null) {
                // Anchor sits a third of the height above center. For bounds with top 300 and
                // bottom 450: centerY 375, height 150, anchorY 325.
                view.anchorY = sourceBounds.centerY() - (sourceBounds.height() / 3);
                view.anchorX = sourceBounds.centerX();
            } else {
                // Without bounds, the anchor is 50 dp in from the right edge and 150 dp up from
                // the bottom.
                view.anchorX = view.screenWidth - ActionDispatcher.dpToPx(50);
                view.anchorY = view.screenHeight - ActionDispatcher.dpToPx(150);
            }

            view.binding.recyclerView.setHasFixedSize(true);
            view.binding.recyclerView.setItemAnimator(new ItemAnimator());
            RecyclerView recyclerView = view.binding.recyclerView;
            int spacing = ActionDispatcher.dpToPx(5);
            // Index -1 appends this decoration after any existing ones.
            recyclerView.addItemDecoration(new SpacingItemDecoration(spacing), -1);

            Object gridDefaults = GridLayoutManager.P;
            view.getContext();
            // Starts with a span count of 1. The columns field is not used for this.
            GridLayoutManager gridLayoutManager = view.layoutManager = new GridLayoutManager(1);
            view.binding.recyclerView.setLayoutManager(gridLayoutManager);

            // The adapter and the view share the same users provider.
            UserBinding adapter = view.adapter = new UserBinding(component, userClickCallback);
            view.binding.recyclerView.setAdapter(adapter);
        }

        LiveData liveData = getViewModel().contactSignals;
        liveData.observe(this, new ObserverAdapter(new OpenFolderCallback(this, (byte) 2), (byte) 17));

        LiveData liveData2 = getViewModel().widgetSignals;
        liveData2.observe(this, new ObserverAdapter(new OpenFolderCallback(this, (byte) 3), (byte) 17));

        LiveData liveData3 = getViewModel().deleteSignals;
        liveData3.observe(this, new ObserverAdapter(new OpenFolderCallback(this, (byte) 4), (byte) 17));
    }

    @Override
    public final void onPause() {
        super.onPause();
        overridePendingTransition(0, 0);
    }

    public static final int NO_FLAGS = 0;
}
