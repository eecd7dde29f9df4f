/*
 * Runs the app's navigation drawer. It inflates the drawer layout, connects the toolbar and
 * NavigationView to a nested navigation host, and handles taps on drawer items. onCreateView must
 * run before onViewCreated, which fills binding, navHostFragment, navController and appBarConfig;
 * several methods stop through throwUninitializedProperty when one of these is still null. A tap
 * either starts an external or in-app activity or is passed to the nav controller. updateMenuItems
 * recomputes which menu items are visible when the view is created and again on profile,
 * new-version and upgrade events.
 */
package com.ua.selvirex.contacthdwidgets.screens.base.drawer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.navigation.NavigationView;
import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.screens.profile.ProfileActivity;
import com.ua.selvirex.contacthdwidgets.screens.settings.SettingsActivity;
import com.ua.selvirex.contacthdwidgets.screens.upgrade.UpgradeActivity;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.Lists;
import unnamed.DrawerBinding;
import unnamed.IncludedLayouts;
import unnamed.ProfileStateEvent;
import unnamed.ReflectionSupport;
import unnamed.AppBarOptions;
import unnamed.ViewModelSource;
import unnamed.Errors;
import unnamed.ViewCompatUtils;
import unnamed.ToolbarDestinationListener;
import unnamed.NewVersionEvent;
import unnamed.BaseFragment;
import unnamed.StringUtils;
import unnamed.DispatchingClickListener;
import unnamed.AppCompatBaseActivity;
import unnamed.ClickHandler;
import unnamed.ActivityBinder;
import unnamed.ToastUtils;
import unnamed.NavViewDestinationListener;
import unnamed.Subscribe;
import unnamed.NavItemClickListener;
import unnamed.PreferencesWrapper;
import unnamed.Telemetry;
import unnamed.WidgetUtils;
import unnamed.ActionTarget;
import unnamed.AppLogger;
import unnamed.CommonUtils;
import unnamed.CursorExtKt;
import unnamed.ViewCompatCache;
import unnamed.DrawerItemListener;
import unnamed.ActionDispatcher;
import unnamed.DataBindingBase;
import unnamed.ViewModelLazy;
import unnamed.ActionBarCompat;
import unnamed.ReactiveViewModel;
import unnamed.UpgradeEvent;

/**
 * Receives drawer item taps through onNavigationItemSelected, which onViewCreated registers on the
 * NavigationView.
 */
public final class DrawerFragment extends BaseFragment implements DrawerItemListener {

    /**
     * getViewModel reads this delegate and casts its getValue() result to ReactiveViewModel; all
     * view model access in this class goes through that method.
     */
    public final ViewModelLazy viewModelDelegate = new ViewModelLazy(ReflectionSupport.kotlinClass(ReactiveViewModel.class), new ViewModelSource(this, (byte) 0), new ViewModelSource(this, (byte) 2), new ViewModelSource(this, (byte) 1));

    public DrawerBinding binding;
    public NavHostFragment navHostFragment;
    public ActionTarget navController;
    public WidgetUtils appBarConfig;

    public final ReactiveViewModel getViewModel() {
        return (ReactiveViewModel) viewModelDelegate.getValue();
    }

    /**
     * Passes the result on to the fragment held by the nav host's child fragment manager, if that
     * field is non-null; otherwise the result is dropped.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        NavHostFragment navHostFragment = this.navHostFragment;
        if (navHostFragment == null) {
            // The helper call is followed by throw null, so the method never goes on with a null
            // nav host.
            CommonUtils.throwUninitializedProperty("navHost");
            throw null;
        }

        Fragment navHostChild = navHostFragment.getChildFragmentManager().z;
        if (navHostChild != null) {
            navHostChild.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * The binding is stored before the root view is returned; onViewCreated and the later methods
     * read it only from this field.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DataBindingBase inflate = ActivityBinder.inflate(inflater, R.layout.fragment_drawer, container, false);
        DrawerBinding drawerBinding = (DrawerBinding) inflate;
        binding = drawerBinding;


        return drawerBinding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        DrawerBinding drawerBinding = this.binding;
        if (drawerBinding == null) {
            CommonUtils.throwUninitializedProperty("binding");
            throw null;
        }

        WeakHashMap viewCache = ViewCompatCache.cache;
        ViewCompatUtils.setOnApplyWindowInsetsListener(drawerBinding.appBar.toolbar,
                new Errors((byte) 14));

        ViewCompatUtils.setOnApplyWindowInsetsListener(
                binding.navigationView,
                new Telemetry((byte) 2));

        FragmentActivity activity = getActivity();
        // Precondition: the host activity must be an AppCompatBaseActivity, or the cast throws
        // ClassCastException before any action bar setup.
        activity = (AppCompatBaseActivity) activity;

        ((AppCompatBaseActivity) activity).setSupportActionBar(binding.appBar.toolbar);

        ActionBarCompat actionBarCompat = ((AppCompatBaseActivity) activity).getSupportActionBar();
        // When the activity has no support action bar, the home-as-up setup is skipped and the
        // toolbar listeners below are still attached.
        if (actionBarCompat != null) {
            actionBarCompat.setDisplayHomeAsUpEnabled(true);
            actionBarCompat.refresh();
        }

        Fragment navFrag = getChildFragmentManager().findFragmentById(
                R.id.drawer_nav_host_fragment
        );

        // Precondition: the layout must hold a NavHostFragment with this id; a null result fails
        // on the next line with NullPointerException.
        NavHostFragment navHostFragment = (NavHostFragment) navFrag;
        this.navHostFragment = navHostFragment;
        // The controller is kept in navController so the toolbar listeners and the fallback branch
        // of onNavigationItemSelected all use the same instance.
        ActionTarget controller = navHostFragment.m();
        navController = controller;

        // The widget editor and tutorial destinations are the two top-level ids; appBarConfig is
        // built from a copy of this set, the drawer layout and default options.
        Set<Integer> topLevel = Lists.setOf(new Integer[]{R.id.widgetEditorFragment, R.id.tutorialFragment});
        AppBarOptions options = new AppBarOptions();
        DrawerLayout drawer = binding.drawerLayout;

        HashSet<Integer> fragSet = new HashSet<>();
        fragSet.addAll(topLevel);
        appBarConfig = new WidgetUtils(fragSet, drawer, options);

        NavigationView navView = binding.navigationView;
        navView.setNavigationItemSelectedListener(new NavItemClickListener(controller, navView, (byte) 12));
        // The destination listener holds the NavigationView only through a weak reference, so the
        // listener does not keep the view alive.
        WeakReference<NavigationView> viewReference = new WeakReference<>(navView);
        controller.addDestinationListener(new NavViewDestinationListener(viewReference, controller));


        // NavigationView keeps a single item listener, so this replaces the one set above and
        // routes every tap to onNavigationItemSelected.
        binding.navigationView.setNavigationItemSelectedListener(this);
        // Sets the starting menu state; the profile-active flag is passed as the upgraded
        // argument.
        updateMenuItems(getViewModel().settingsStore.isProfileActive());
        Toolbar toolbar = binding.appBar.toolbar;
        ActionTarget toolbarNavController = navController;

        // The toolbar destination listener and the click listener below share appBarConfig with
        // the drawer.
        toolbarNavController.addDestinationListener(
                new ToolbarDestinationListener(toolbar, appBarConfig)
        );

        toolbar.setNavigationOnClickListener(
                new DispatchingClickListener(toolbarNavController, appBarConfig, (byte) 10)
        );

        // Toolbar keeps a single navigation click listener, so this ClickHandler replaces the
        // DispatchingClickListener set just above.
        binding.appBar.toolbar.setNavigationOnClickListener(
                new ClickHandler(this, (byte) 2));
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Dereferences item so that a null item fails here with NullPointerException.
        item.getClass();

        int id = item.getItemId();
        if (id == R.id.newVersion) {
            FragmentActivity activity = requireActivity();
            ReactiveViewModel viewModel = getViewModel();

            new IncludedLayouts(activity, viewModel);
        } else if (id == R.id.contactUs) {
            Context context = requireContext();
            // The subject joins the app name, version and build number with device data, for
            // example "App  7.3.0  (3226) - Maker / Model / Android 14 (34)".
            String title = context.getString(R.string.app_name) + "  7.3.0  (3226) - " + Build.MANUFACTURER + " / " + Build.MODEL + " / Android " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")";
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:support@mail.example"));
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{
                    "support@mail.example"
            });
            if (!TextUtils.isEmpty(title)) {
                intent.putExtra(Intent.EXTRA_SUBJECT, title);
            }
            // When no app can handle the mailto intent, startIntentSafely logs the error and shows
            // a toast, so this branch does not throw.
            this.startIntentSafely(intent);
        } else if (id == R.id.profile) {
            int profileMarker = ProfileActivity.ZERO;
            Context context = requireContext();
            Intent intent = new Intent(context, ProfileActivity.class);
            // login_only is false, so the profile screen is opened in its full mode.
            intent.putExtra("login_only", false);
            startActivity(intent);
        } else if (id == R.id.leaveReview) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK is set because startIntentSafely starts the intent from a Context, not from
            // the fragment.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            intent.setData(Uri.parse("market://details?id=com.example.demo"));

            startIntentSafely(intent);
        } else if (id == R.id.share) {
            Context context = requireContext();
            String title = context.getString(R.string.share_subject, new Object[]{context.getString(R.string.app_name)});
            String body = context.getString(R.string.share_text) + " \nhttps://play.google.com/store/apps/details?id=com.example.demo";

            Intent intent = new Intent(Intent.ACTION_SEND);

            if (!TextUtils.isEmpty(body)) {
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, title);
                intent.putExtra(Intent.EXTRA_TEXT, body);
            }
            this.startIntentSafely(intent);
            // The shared flag is saved and the event is logged even when the share intent fails,
            // because startIntentSafely catches the failure.
            ReactiveViewModel viewModel = getViewModel();
            PreferencesWrapper presenter = viewModel.presenter;
            presenter.save(presenter.sharedKey, true);
            viewModel.navigator.analytics.logEvent(new Bundle(), "share_completed_event");
        } else if (id == R.id.moreApps) {
            String mainUrl = "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID";
            String scheme = null;

            if (StringUtils.startsWith(mainUrl, "https://", true) || StringUtils.startsWith(mainUrl, "http://", true)) {
                scheme = mainUrl;
            }

            if (scheme == null) {
                scheme = "http://" + mainUrl;
            }


            Uri uri = Uri.parse(scheme);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startIntentSafely(intent);
        } else if (id == R.id.upgrade || id == R.id.startTrial) {
            int upgradeMarker = UpgradeActivity.NO_VALUE;
            Context context = requireContext();
            Intent intent = new Intent(context, UpgradeActivity.class);
            startActivity(intent);
        } else if (id == R.id.settings) {
            int settingsMarker = SettingsActivity.unsetValue;
            Context context = requireContext();
            Intent intent = CursorExtKt.settingsIntent(context, null);
            startActivity(intent);
        } else {
            // Any item id not matched above is handed to the nav controller, which onViewCreated
            // must already have set.
            ActionTarget navController = this.navController;
            if (navController == null) {
                CommonUtils.throwUninitializedProperty("navController");
                throw null;
            }
            ActionDispatcher.dispatch(item, navController);
        }

        DrawerBinding drawerBinding = this.binding;
        if (drawerBinding == null) {
            CommonUtils.throwUninitializedProperty("binding");
            throw null;
        }
        // Reached after every branch, including the fallback dispatch, so the method always
        // returns true and the tap counts as handled.
        drawerBinding.drawerLayout.c(drawerBinding.navigationView, true);
        return true;
    }

    /**
     * Does nothing when the fragment has no context. Any exception from startActivity is logged
     * and a toast reports that no app was found; nothing is rethrown.
     */
    public final void startIntentSafely(Intent intent) {
        Context context = getContext();

        if (context != null) {
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                AppLogger.logger.error(e, "DrawerFragment startIntent");
                ToastUtils.showToastResource(
                        context,
                        R.string.toast_application_not_found);
            }
        }
    }

    /**
     * The upgrade item is always hidden. Profile is always shown, start trial is shown only when
     * upgraded is false, and newVersion depends on the version code. For example, upgraded=false
     * gives profile and start trial visible, and upgraded=true gives profile only.
     */
    public final void updateMenuItems(boolean upgraded) {
        DrawerBinding drawerBinding = binding;
        if (drawerBinding == null) {
            CommonUtils.throwUninitializedProperty("binding");
            throw null;
        }

        Menu menu = drawerBinding.navigationView.getMenu();
        // Dereferences menu so that a null menu fails here.
        menu.getClass();

        boolean profileActive = getViewModel().settingsStore.profile.isActive();
        // All three items are hidden first, so only the branches below decide which ones end up
        // visible.
        menu.findItem(R.id.upgrade).setVisible(false);
        menu.findItem(R.id.startTrial).setVisible(false);
        menu.findItem(R.id.profile).setVisible(false);

        int versionInfoCode = getViewModel().resourceProvider.versionInfo().getCode();
        // The new-version item shows only for a code above 3226, the build number also used in the
        // support subject: 3227 shows it, while 3226 or lower hides it.
        boolean newVersionAvailable = versionInfoCode > 3226;
        menu.findItem(R.id.newVersion).setVisible(newVersionAvailable);

        if (upgraded) {
            menu.findItem(R.id.profile).setVisible(true);
        } else {
            if (profileActive) {
                menu.findItem(R.id.startTrial).setVisible(true);
                menu.findItem(R.id.profile).setVisible(true);
            } else {
                menu.findItem(R.id.startTrial).setVisible(true);
                menu.findItem(R.id.profile).setVisible(true);
            }
        }
    }

    /**
     * Delivered on the main thread. The handler skips the update when the fragment has no activity
     * or the activity is finishing, and otherwise rereads the profile state from settingsStore.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onProfileStateChangedEvent(ProfileStateEvent event) {
        event.getClass();
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }

        updateMenuItems(getViewModel().settingsStore.isProfileActive());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onNewVersionAvailableEvent(NewVersionEvent event) {
        event.getClass();
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }

        updateMenuItems(getViewModel().settingsStore.isProfileActive());
    }

    /**
     * Unlike the other two handlers, this one passes the event's upgraded flag straight to
     * updateMenuItems instead of reading settingsStore.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onUpgradeEvent(UpgradeEvent event) {
        event.getClass();
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }

        updateMenuItems(event.upgraded);
    }
}
