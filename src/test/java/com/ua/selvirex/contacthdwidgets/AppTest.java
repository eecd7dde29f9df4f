package com.ua.selvirex.contacthdwidgets;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void applicationStartsWithItsComponent() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.instance);
        assertSame(app, App.appComponent.app);
        assertNotNull(app.androidInjector());
        assertSame(app.profileConfig, App.appComponent.profileConfigProvider.get());
        assertNotNull(RxJavaPlugins.getErrorHandler());
        assertNotNull(Timber.forest().isEmpty() ? null : Timber.forest());
    }
}
