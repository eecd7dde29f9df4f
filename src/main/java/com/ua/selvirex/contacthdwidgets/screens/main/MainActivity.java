/*
 * Main editor-themed screen that hosts navigation in a NavHostFragment and drives it through a
 * lazily created view model. On creation it forces the injected component and the view model into
 * being, finds the nav host, may open the upgrade screen for an online non-premium user, and
 * registers a back-press callback. Activity results are passed on to a fragment read from the nav
 * host's child fragment manager. Two main-thread event handlers record a shown new version and
 * refresh the repository when the profile state changes.
 */
package com.ua.selvirex.contacthdwidgets.screens.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.screens.upgrade.UpgradeActivity;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityViewModelSupplier;
import unnamed.AppVersion;
import unnamed.BackPressedAdapter;
import unnamed.CommonUtils;
import unnamed.Disposable;
import unnamed.EventSubscriber;
import unnamed.IncludedLayouts;
import unnamed.InjectableActivity;
import unnamed.LazyProvider;
import unnamed.NewVersionEvent;
import unnamed.ObservableChain;
import unnamed.PreferencesWrapper;
import unnamed.ProfileStateEvent;
import unnamed.ReactiveViewModel;
import unnamed.ReflectionSupport;
import unnamed.Scheduler;
import unnamed.SchedulerHolder;
import unnamed.Schedulers;
import unnamed.SwitchCallable;
import unnamed.ToastUtils;
import unnamed.ViewModelLazy;

public final class MainActivity extends InjectableActivity {
    public final ViewModelLazy viewModelLazy;
    public final LazyProvider componentLazy;
    public NavHostFragment navHostFragment;

    public MainActivity() {
        // Neither the view model nor the component is built here; each lazy resolves on its first
        // getValue, which onCreate triggers, so fields such as preferences are ready before the
        // handlers use them.
        viewModelLazy = new ViewModelLazy(ReflectionSupport.getOrCreateKotlinClass(ReactiveViewModel.class), new ActivityViewModelSupplier(this, (byte) 1), new ActivityViewModelSupplier(this, (byte) 0), new ActivityViewModelSupplier(this, (byte) 2));
        componentLazy = new LazyProvider(new SwitchCallable(this, (byte) 15));
    }

    public final ReactiveViewModel getViewModel() {
        return (ReactiveViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // navHostFragment is assigned in onCreate; a null here goes to throwUninitializedProperty,
        // and the throw null keeps the method from going on should that call return.
        Fragment navHost = navHostFragment;
        if (navHost == null) {
            CommonUtils.throwUninitializedProperty("navHost");
            throw null;
        }
        Fragment primaryNavFragment = navHost.getChildFragmentManager().z;
        if (primaryNavFragment != null) {
            primaryNavFragment.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The theme is set before super.onCreate so it is in place before any view or restored
        // fragment is inflated.
        setTheme(R.style.EditorScreenTheme);
        super.onCreate(bundle);
        // Creates the lazy component and the view model
        componentLazy.getValue();
        getViewModel();

        navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);

        // Upgrade screen: always while the stored time is unset, otherwise once per available version
        checkUpgrade:
        {
            // Offline or premium users skip the whole block and never get the upgrade screen from
            // here.
            if (ToastUtils.isConnected(this) && !getViewModel().premiumManager.isPremium()) {
                PreferencesWrapper preferences = getViewModel().preferences;
                String firstRunKey = preferences.firstRunKey;
                // A stored first-run time of 0 falls straight through to startActivity; a non-zero
                // time makes the screen depend on the current version.
                if (preferences.prefs.getLong(firstRunKey, 0L) != 0L) {
                    ReactiveViewModel viewModel = getViewModel();
                    PreferencesWrapper preferences1 = viewModel.preferences;
                    AppVersion currentVersion = viewModel.resourceProvider.getCurrentVersion();
                    String upgradeShownKey = preferences1.upgradeShownKey;
                    if (!currentVersion.isAvailable()) {
                        break checkUpgrade;
                    }
                    // The shown flag is kept per version: for a version id of 7 the key is
                    // upgradeShownKey plus _7, so a set flag skips the screen and an unset one is
                    // set just before the screen opens, once for that version.
                    String versionKey = upgradeShownKey + "_" + currentVersion.getId();
                    if (preferences1.prefs.getBoolean(versionKey, false)) {
                        break checkUpgrade;
                    }
                    preferences1.putBoolean(upgradeShownKey + "_" + currentVersion.getId(), true);
                }
                startActivity(new Intent(this, UpgradeActivity.class));
            }
        }
        getOnBackPressedDispatcher().addCallback(this, new BackPressedAdapter(this, (byte) 1));
    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    public final void onNewVersionAvailableEvent(NewVersionEvent newVersionEvent) {
        if (!newVersionEvent.isSilent) {
            ReactiveViewModel viewModel = getViewModel();
            int version = newVersionEvent.version;
            PreferencesWrapper preferences = viewModel.preferences;
            // Silent events do nothing; otherwise the version is marked as shown under
            // newVersionShownKey, an underscore and the version number, before the layouts are
            // built.
            preferences.putBoolean(preferences.newVersionShownKey + "_" + version, true);
            new IncludedLayouts(this, getViewModel());
        }
    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    public final void onProfileStateChangedEvent(ProfileStateEvent profileStateEvent) {
        if (!isFinishing()) {
            ReactiveViewModel viewModel = getViewModel();
            // The subscription goes into the view model's disposables, so it ends with the view
            // model rather than with this activity; a finishing activity starts none.
            ObservableChain source = viewModel.repository.getObservable().subscribeOn(SchedulerHolder.IO);
            Scheduler mainThread = Schedulers.mainThread();
            Disposable disposable = new ObservableChain(source, mainThread, (byte) 1).subscribe();
            viewModel.disposables.add(disposable);
        }
    }

    public static final int NO_FLAGS = 0;
}
