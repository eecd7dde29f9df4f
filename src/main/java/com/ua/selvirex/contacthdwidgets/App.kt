package com.ua.selvirex.contacthdwidgets

import android.app.Application

import bin.ghost.gho

import com.zalranix.contactswidget.R

import unnamed.AndroidInjectorRegistry
import unnamed.AppComponent
import unnamed.AppLogger
import unnamed.AppModule
import unnamed.DataModule
import unnamed.DeferredModule
import unnamed.ErrorConsumer
import unnamed.ErrorHandler
import unnamed.ErrorReporter
import unnamed.FeatureModule
import unnamed.LazyProvider
import unnamed.LogTree
import unnamed.ProfileConfig
import unnamed.ServiceModule
import unnamed.StringResolver
import unnamed.UiModule
import unnamed.c41

/**
 * Equality, hashing and copy() of this data class use only phoneNumber. The slot, operator, logo
 * and SIM fields are ignored.
 */
class App : Application(), c41 {

    lateinit var languageUtils: StringResolver

    lateinit var profileConfig: ProfileConfig

    lateinit var androidInjector: AndroidInjectorRegistry

    private val lazyComponent = LazyProvider { DeferredModule(this) }

    override fun a(): AndroidInjectorRegistry {
        return androidInjector
    }

    override fun onCreate() {
        super.onCreate()
        instance = this

        val deferredModule = lazyComponent.value as DeferredModule
        appComponent = AppComponent(
            AppModule(23), FeatureModule(2), DataModule(5), FeatureModule(5), ServiceModule(4),
            DataModule(6), FeatureModule(16), ServiceModule(9), deferredModule,
            FeatureModule(12), UiModule(12), this
        )
        androidInjector = appComponent.androidInjector()

        languageUtils = appComponent.languageUtilsProvider.get() as StringResolver

        profileConfig = appComponent.profileConfigProvider.get() as ProfileConfig
        profileConfig.appName = languageUtils.getString(R.string.app_name, arrayOf<Any>())
        profileConfig.shareText = languageUtils.getString(R.string.share_text, arrayOf<Any>())

        ErrorHandler.handler = ErrorConsumer(ErrorReporter(1), 4)

        initTimber()
    }

    private fun initTimber() {
        val tree = LogTree(0)
        require(tree !== AppLogger.root) { "Cannot plant Timber into itself." }
        synchronized(AppLogger.loggers) {
            AppLogger.loggers.add(tree)
            AppLogger.loggerArray = AppLogger.loggers.toTypedArray()
        }
    }

    companion object {
        lateinit var instance: App
        lateinit var appComponent: AppComponent

        init {
            System.loadLibrary("yrf")
            gho.z(true)
        }
    }
}
