/*
 * Hosts a preference hierarchy inflated from an XML resource chosen through fragment arguments,
 * with an optional root key naming a nested screen. Dagger injection in onAttach supplies the
 * view-model factory maps and child injector. Subclasses receive the root key through callbacks:
 * on creation, on each resume (with the screen's title), and when a nested screen is opened, while
 * the home item goes to onPreferencesReady. While resumed with a root screen, the fragment listens
 * for shared-preference changes.
 */
package com.ua.selvirex.contacthdwidgets

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import com.zalranix.contactswidget.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import unnamed.BaseActivity
import unnamed.MenuCallbacks
import javax.inject.Inject

abstract class BasePreferenceFragment : PreferenceFragmentCompat(),
    SharedPreferences.OnSharedPreferenceChangeListener, HasAndroidInjector, MenuCallbacks {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    @Inject
    lateinit var abstractFactory: ViewModelFactoryMaps

    final override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Only the home (up) item is consumed; returning false for other ids lets other menu providers
     * handle them.
     */
    final override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            android.R.id.home -> {
                onPreferencesReady()
                return true
            }
            else -> false
        }
    }

    final override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = Unit

    final override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return ComponentViewModelFactory(this, arguments, abstractFactory)
    }

    /**
     * The file name is set before inflation so every preference in the hierarchy reads and writes
     * that file. Without arguments the default settings XML is inflated from its top.
     */
    final override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val mPrefsMgr = preferenceManager
        mPrefsMgr.sharedPreferencesName = "com.zalranix.contactswidget_preferences"
        val bundle = arguments
        if (bundle != null) {
            val res = bundle.getInt("preferenceResId", R.xml.preference_settings)
            val prefRoot = bundle.getString("preferenceRoot")
            setPreferencesFromResource(res, prefRoot)
            prefRoot?.let { onRootSelected(it) }
        } else {
            setPreferencesFromResource(R.xml.preference_settings, null)
        }
    }

    final override fun onNavigateToScreen(screen: PreferenceScreen) {
        onRootKeyChanged(screen.key)
    }

    final override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any lifecycle
        // code reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    final override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, which only happens when a root key was given.
        preferenceManager.preferenceScreen.sharedPreferences?.
        unregisterOnSharedPreferenceChangeListener(this)
    }

    final override fun onResume() {
        super.onResume()
        val prefRoot = arguments?.getString("preferenceRoot")
        prefRoot?.let { rootKey ->
            val preference = preferenceManager?.preferenceScreen?.findPreference<Preference>(rootKey)
            // The root key must name a PreferenceScreen; any other preference type makes this cast
            // throw, while a missing key gives null and skips the title and listener.
            val screen = preference as PreferenceScreen?
            if (screen != null) {
                onPreferenceValueChanged(screen.title.toString())
                screen.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
            }
            onRootResumed(rootKey)
        }
    }

    /**
     * The menu provider is removed with the view's lifecycle; the host activity must be a
     * BaseActivity or the cast throws.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as BaseActivity).addMenuProvider(this, viewLifecycleOwner)
    }

    fun findPreferenceByRes(prefsId: Int): Preference {
        val key = getString(prefsId)
        val preference = preferenceManager?.preferenceScreen?.findPreference<Preference>(key)
        // Throws NullPointerException when no preference in the current screen has the key read
        // from the string resource.
        return preference!!
    }

    fun applyPreferenceRoot() {
        val prefRoot = arguments?.getString("preferenceRoot")
        prefRoot?.let { onRootSelected(it) }
    }

    abstract fun onPreferencesReady()

    abstract fun onRootSelected(rootKey: String)

    abstract fun onRootResumed(rootKey: String)

    abstract fun onRootKeyChanged(rootKey: String)

    abstract fun onPreferenceValueChanged(rootKey: String)
}
