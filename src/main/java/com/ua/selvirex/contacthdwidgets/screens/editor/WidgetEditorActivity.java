/*
 * Hosts the widget editor: on creation it marks the result as cancelled, sets up the toolbar,
 * works out the widget id and widget type from the launching intent, and passes them with editor
 * mode DEFAULT as start arguments to the navigation graph inflated into the nav host fragment.
 * Activity results are forwarded to the nav host's primary navigation fragment, so onCreate must
 * have set navHost first. Profile state events, delivered on the main thread, start a repository
 * reload on a background scheduler that is observed on the main thread.
 */
package com.ua.selvirex.contacthdwidgets.screens.editor;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.appbar.MaterialToolbar;
import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.enums.EditorMode;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityBase;
import unnamed.ActivityBindingSupplier;
import unnamed.ActivityViewModelSupplier;
import unnamed.BackPressedCallback;
import unnamed.CommonUtils;
import unnamed.Disposable;
import unnamed.GraphInflater;
import unnamed.LazyProvider;
import unnamed.MainSchedulers;
import unnamed.NavigationController;
import unnamed.ObservableOperator;
import unnamed.ProfileStateEvent;
import unnamed.ReactiveViewModel;
import unnamed.ReflectionSupport;
import unnamed.Scheduler;
import unnamed.SchedulerHolder;
import unnamed.Subscribe;
import unnamed.ToolbarUtils;
import unnamed.ViewModelLazy;
import unnamed.WidgetEditorBinding;
import unnamed.WidgetTypeResolver;

public final class WidgetEditorActivity extends ActivityBase {
    public static final int DEFAULT_RESULT;
    /**
     * Assigned only in onCreate; reading it while still null throws an uninitialized property
     * exception instead of a NullPointerException.
     */
    public NavHostFragment navHost;
    public boolean restored;
    /**
     * Created lazily on first getValue; the supplier tagged 0 is passed in the factory position,
     * between those tagged 1 and 2.
     */
    public final ViewModelLazy viewModel;
    public final LazyProvider binding;

    static {
        DEFAULT_RESULT = 0;
    }

    public WidgetEditorActivity() {
        ActivityViewModelSupplier factoryProducer = new ActivityViewModelSupplier(this, (byte) 0);
        viewModel = new ViewModelLazy(ReflectionSupport.getOrCreateKotlinClass(ReactiveViewModel.class), new ActivityViewModelSupplier(this, (byte) 1), factoryProducer, new ActivityViewModelSupplier(this, (byte) 2));
        ActivityBindingSupplier bindingSupplier = new ActivityBindingSupplier(this, (byte) 0);
        binding = new LazyProvider(bindingSupplier);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment navHost = this.navHost;
        if (navHost == null) {
            // The helper throws, so the following throw null only keeps the branch from falling
            // through.
            CommonUtils.throwUninitializedPropertyAccessException("navHost");
            throw null;
        }
        // Forward the result to the fragment currently shown in the navigation host
        Fragment primaryNavigation = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        if (primaryNavigation != null) {
            primaryNavigation.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Result code 0 is RESULT_CANCELED, so the editor reports a cancel unless a later step
        // sets another result.
        setResult(0);
        LazyProvider binding = this.binding;
        MaterialToolbar toolbar = ((WidgetEditorBinding) binding.getValue()).toolbarLayout.toolbar;
        ToolbarUtils.setupToolbar(this, toolbar, false, false, getString(R.string.editor));
        int widgetId = getIntent().getIntExtra("appWidgetId", 0);
        // The value -1 means no type was supplied. For example, a widgetTypeId extra of 3 goes to
        // fromId(3), while a missing extra falls back to looking up the type from the widget id.
        int widgetTypeId = getIntent().getIntExtra("widgetTypeId", -1);
        WidgetType type;
        if (widgetTypeId != -1) {
            type = WidgetTypeResolver.fromId(widgetTypeId);
        } else {
            type = WidgetTypeResolver.fromWidgetId(this, widgetId);
        }
        binding.getValue();
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // A null lookup stays null and fails at the check below, while a fragment of another type
        // fails here with a ClassCastException.
        this.navHost = (NavHostFragment) fragment;
        Bundle args = new Bundle();
        args.putInt("widgetId", widgetId);
        args.putSerializable("widgetType", type);
        args.putSerializable("editorMode", EditorMode.DEFAULT);
        NavHostFragment navHost = this.navHost;
        if (navHost == null) {
            CommonUtils.throwUninitializedPropertyAccessException("navHost");
            throw null;
        }
        NavigationController navController = navHost.getNavController();
        // The args Bundle is given to the graph with setGraph, which is how the editor screens
        // receive widgetId, widgetType and editorMode.
        navController.graphController.setGraph(((GraphInflater) navController.navInflater.getValue()).inflate(R.navigation.editor_navigation_graph), args);
        // Registering with this activity as owner ties the callback to the activity's lifecycle.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, (byte) 4));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onProfileStateChangedEvent(ProfileStateEvent event) {
        // A finishing activity starts no new reload.
        if (!isFinishing()) {
            ReactiveViewModel model = (ReactiveViewModel) viewModel.getValue();
            ObservableOperator source = model.repository.load().subscribeOn(SchedulerHolder.background);
            Scheduler mainThread = MainSchedulers.mainThread();
            Disposable disposable = new ObservableOperator(source, mainThread, (byte) 1).subscribe();
            // Storing the subscription in the model's disposables ties its lifetime to the view
            // model.
            model.disposables.add(disposable);
        }
    }
}
