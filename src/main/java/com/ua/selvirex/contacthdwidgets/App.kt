/*
 * Builds the dependency graph in onCreate and injects this Application's lateinit fields from it.
 * It then sets the localized app name and share text on the injected profile config, installs a
 * global RxJava error handler and plants a Timber tree. The companion keeps the instance and the
 * component so other code can reach them statically. Injected fields must not be read before
 * injectApp runs.
 */
package com.ua.selvirex.contacthdwidgets

import android.app.Application

import bin.ghost.gho

import com.zalranix.contactswidget.R
import com.zalranix.profile.models.ProfileConfig

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import io.reactivex.rxjava3.plugins.RxJavaPlugins

import timber.log.Timber

import unnamed.ErrorConsumer
import unnamed.ErrorReporter
import unnamed.LazyProvider
import unnamed.LogTree

class App : Application(), HasAndroidInjector {

    lateinit var languageUtils: LocaleContextWrapper

    lateinit var profileConfig: ProfileConfig

    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * getString and packageName need the attached base context, so this block is only read through
     * value in onCreate, never in the constructor. The server URL comes from the
     * account.server.url system property when set, otherwise from resources.
     */
    private val lazyComponent = LazyProvider {
        ProfileSetup(this, ProfileConfig(getString(R.string.default_web_client_id), "", packageName, "5.9.3", R.drawable.logo_200,
            System.getProperty("account.server.url", getString(R.string.server_api_url)), "support@mail.example", ""))
    }

    init {
        // Set at construction: manifest receivers may be built before onCreate (AppContextHolder).
        instance = this
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return androidInjector
    }

    override fun onCreate() {
        super.onCreate()
        instance = this

        val deferredModule = lazyComponent.value as ProfileSetup
        appComponent = AppComponent(
            AppModule(23), FeatureModule(2), DataModule(5), FeatureModule(5), ServiceModule(4),
            DataModule(6), FeatureModule(16), ServiceModule(9), deferredModule,
            FeatureModule(12), UiModule(12), this
        )
        // The lateinit fields read below get their values here. Reading a lateinit property before
        // it is assigned throws UninitializedPropertyAccessException.
        appComponent.injectApp(this)

        profileConfig.appName = languageUtils.getLocalizedString(R.string.app_name)
        profileConfig.shareText = languageUtils.getLocalizedString(R.string.share_text)

        RxJavaPlugins.setErrorHandler(ErrorConsumer(ErrorReporter(1), 4))

        initTimber()
    }

    private fun initTimber() {
        Timber.plant(LogTree(0))
    }

    companion object {
        @JvmStatic
        lateinit var instance: App
        lateinit var appComponent: AppComponent

        /**
         * Runs once when the App class is first loaded, before any App instance is constructed.
         */
        init {
            // The native library "yrf" can't be had: the stand-in in stubs/ takes its place.
            gho.z(true)
        }
    }
}
