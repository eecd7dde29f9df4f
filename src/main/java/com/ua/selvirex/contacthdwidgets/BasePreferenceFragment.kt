package com.ua.selvirex.contacthdwidgets

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceScreen
import com.zalranix.contactswidget.R
import javax.inject.Inject

/**
 * Subclasses receive the root key through the abstract hooks below.
 */
abstract class BasePreferenceFragment : PrefsFragment(), ScreenNavigationListener,
    SharedPreferences.OnSharedPreferenceChangeListener, InjectorOwner, MenuItemsProvider {

    @Inject
    lateinit var androidInjector: InjectorDispatcher
    @Inject
    lateinit var abstractFactory: ViewModelFactoryMaps

    final override fun androidInjector(): InjectorDispatcher = androidInjector

    /**
     * Home runs onPreferencesReady and consumes the event. Other items return false so other menu
     * providers can handle them.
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

    final override fun getDefaultViewModelProviderFactory(): ModelFactory {
        return ArgumentsModelFactory(this, arguments, abstractFactory)
    }

    /**
     * Every subclass uses the same named preferences file. The resource defaults to
     * preference_settings when the argument is absent.
     */
    final override fun onCreatePreferences() {
        val mPrefsMgr = prefsManager
        mPrefsMgr.prefsName = "com.sampleapps.peoplewidget_preferences"
        mPrefsMgr.cachedPreferences = null
        val bundle = arguments
        if (bundle != null) {
            val res = bundle.getInt("preferenceResId", R.xml.preference_settings)
            val prefRoot = bundle.getString("preferenceRoot")
            loadFromResource(res, prefRoot)
            prefRoot?.let { onRootSelected(it) }
        } else {
            loadFromResource(R.xml.preference_settings, null)
        }
    }

    final override fun onNavigateToScreen(screen: PreferenceScreen) {
        onRootKeyChanged(screen.key)
    }

    final override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so the injected fields are set before the
        // fragment's own attach work runs.
        BitmapUtils.inject(this)
        super.onAttach(context)
    }

    final override fun onPause() {
        super.onPause()
        // The listener registered in onResume is removed here, so change callbacks only arrive
        // while the fragment is resumed.
        prefsManager.rootScreen.sharedPreferences?.
        unregisterOnSharedPreferenceChangeListener(this)
    }

    final override fun onResume() {
        super.onResume()
        val prefRoot = arguments?.getString("preferenceRoot")
        // The listener is registered only when the root argument names a screen that exists.
        // onRootResumed runs whenever the argument is present.
        prefRoot?.let { rootKey ->
            val preference = prefsManager?.rootScreen?.findPreference<Preference>(rootKey)
            val screen = preference as PreferenceScreen?
            if (screen != null) {
                onPreferenceValueChanged(screen.q.toString())
                screen.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
            }
            onRootResumed(rootKey)
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The menu provider is tied to the view lifecycle, so it is removed when the view is
        // destroyed.
        requireActivity().addMenuProvider(this, viewLifecycleOwner)
    }

    /**
     * Throws NullPointerException when no preference has the key.
     */
    fun findPreference(prefsId: Int): Preference {
        val key = getString(prefsId)
        val preference = prefsManager?.rootScreen?.findPreference<Preference>(key)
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
