/*
 * Runnable with three modes, chosen by the constructor's mode value. Mode 0 syncs per-app locales
 * on API 33 and later: unless a marker component is already enabled, it reads the framework's app
 * locales through the first registered delegate that has a context. If that list is empty, it
 * applies the locale tags stored by the app, then enables the component. It always ends by setting
 * AppDelegate.localesSynced. Mode 1 only hands a mode-2 runnable to a one-thread executor. Any
 * other mode runs BackgroundSetup.perform with step 1 and the default callback.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AppLocalesInitRunnable implements Runnable {

    public final int mode;
    public final Context context;

    public AppLocalesInitRunnable(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> {
                int sdkInt = Build.VERSION.SDK_INT;
                // The locale service that is read and written below exists only from API 33
                // (TIRAMISU), so older devices skip straight to setting the synced flag.
                if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    Context context;
                    ComponentName componentName =
                            new ComponentName(context = this.context, "androidx.appcompat.app.AppLocalesMetadataHolderService");

                    // The enabled state of this component persists across launches and acts as a
                    // done marker: once the block below enables it, later runs skip the whole
                    // sync.
                    if (context.getPackageManager()
                            .getComponentEnabledSetting(componentName)
                            != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        LocaleSet appLocales;
                        found: {
                            if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                                // Get per-app locales through the locale service of the first live delegate.
                                DelegateSet delegates = AppDelegate.activeDelegates;
                                delegates.getClass();
                                // The delegates are held through weak references. Cleared
                                // references and delegates without a context are skipped.
                                DelegateSetIterator iterator = new DelegateSetIterator(delegates);
                                while (true) {
                                    Object localeManager;
                                    if (iterator.hasNext()) {
                                        AppDelegate delegate = (AppDelegate) ((WeakReference) iterator.next()).get();
                                        if (delegate == null) {
                                            continue;
                                        }
                                        Context delegateContext = ((AppDelegateImpl) delegate).context;
                                        if (delegateContext == null) {
                                            continue;
                                        }
                                        localeManager = delegateContext.getSystemService("locale");
                                    } else {
                                        // Iteration ran out without finding a usable delegate, so
                                        // there is no locale service and the loop breaks with
                                        // EMPTY.
                                        localeManager = null;
                                    }
                                    if (localeManager != null) {
                                        LocaleList list = LocaleManagerCalls.getApplicationLocales(localeManager);
                                        appLocales = new LocaleSet(new LocaleListWrapper(list));
                                        break found;
                                    }
                                    // The loop also breaks when the first delegate that has a
                                    // context returns no locale service, so no further delegate is
                                    // tried.
                                    break;
                                }
                                appLocales = LocaleSet.EMPTY;
                            } else {
                                // get app locales set via AppCompat apis.
                                appLocales = AppDelegate.storedLocales;
                                if (appLocales == null) {
                                    appLocales = LocaleSet.EMPTY;
                                }
                            }
                        }
                        // An empty list means the framework holds no per-app locales, so the
                        // stored tags become the source.
                        if (appLocales.wrapper.list.isEmpty()) {
                            // When the framework has no app locales, apply the locales stored by the app.
                            String language = BaseSingle.readLocaleTags(context);
                            // This uses the runnable's own context, not the delegate's.
                            Object object = context.getSystemService("locale");
                            // If the locale service is missing, nothing is applied, but the
                            // component is still enabled below, so the sync is not retried.
                            if (object != null) {
                                LocaleManagerCalls.setApplicationLocales(object, LocaleLists.forTags(language));
                            }
                        }
                        // Enable the holder service so this sync runs only once.
                        context.getPackageManager()
                                .setComponentEnabledSetting(componentName,
                                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                                        PackageManager.DONT_KILL_APP);
                    }
                }
                // Set on every mode-0 run, including on pre-33 devices and on runs where the
                // component was already enabled.
                AppDelegate.localesSynced = true;
            }
            case 1 -> {
                // Core size 0, maximum size 1 and zero keep-alive: a single worker runs the queued
                // task, then exits as soon as the queue is idle.
                ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 0L,
                        TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
                // Mode 2 is queued, so the setup work runs on the executor's thread instead of the
                // caller's.
                executor.execute(new AppLocalesInitRunnable(this.context, 2));
            }
            default -> {
                SetupStep step = new SetupStep(1);
                SetupCallback callback = BackgroundSetup.defaultCallback;
                BackgroundSetup.perform(this.context, step, callback, false);
            }
        }
    }
}
