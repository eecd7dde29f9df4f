/*
 * Displays settings as a stack of SettingsFragment screens, one per preference root key, pushed
 * into the container on the fragment back stack. The roots come from the intent on first launch
 * and from saved state after recreation. onSaveInstanceState rebuilds that list from the back
 * stack, using each fragment's tag and its preferenceRoot argument.
 */
package com.ua.selvirex.contacthdwidgets.screens.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.BaseAppCompatActivity
import com.ua.selvirex.contacthdwidgets.SettingsViewModel
import unnamed.SettingsFragment
import unnamed.ToolbarLayoutBinding
import javax.inject.Inject

class SettingsActivity : BaseAppCompatActivity() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context, preferenceRootList: ArrayList<String>?): Intent {
            val intent = Intent(context, SettingsActivity::class.java)
            if (preferenceRootList != null) {
                intent.putStringArrayListExtra("preferenceRootList", preferenceRootList)
            } else {
                val preferenceRoots = ArrayList<String>()
                preferenceRoots.add(context.getString(R.string.settingsScreen))
                intent.putStringArrayListExtra("preferenceRootList", preferenceRoots)
            }

            return intent
        }
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    val viewModel: SettingsViewModel by viewModels { factory }

    val binding: ToolbarLayoutBinding by lazy {
        DataBindingUtil.setContentView<ToolbarLayoutBinding>(this, R.layout.activity_settings)
    }

    /**
     * With entries [a, b], the first call pops b back to a and the next call finishes, so the
     * container is never left empty.
     */
    fun goBack() {
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    /**
     * Each fragment is looked up by the back stack entry's name, which showPreferenceRoots sets to
     * the root string. An entry whose fragment, arguments or preferenceRoot is missing is skipped.
     */
    fun getPreferenceRoots(): ArrayList<String> {
        val preferenceRootList = ArrayList<String>()
        (0 until supportFragmentManager.backStackEntryCount).forEach { i ->
            val backStackEntry = supportFragmentManager.getBackStackEntryAt(i)
            val fragment = supportFragmentManager.findFragmentByTag(backStackEntry.name) ?: return@forEach
            val arguments = fragment.arguments ?: return@forEach
            val preferenceRoot = arguments.getString("preferenceRoot") ?: return@forEach
            preferenceRootList.add(preferenceRoot)
        }
        return preferenceRootList
    }

    fun showPreferenceRoots(preferenceRootList: ArrayList<String>?) {
        // Pops synchronously so the new transactions start from an empty back stack instead of
        // stacking on old screens.
        while (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate()
        }
        // Each root replaces the container and is pushed, so the last root is visible and back
        // walks through the earlier ones. A null list leaves the stack empty.
        preferenceRootList?.forEach { preferenceRoot ->
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.container, SettingsFragment.newInstance(preferenceRoot), preferenceRoot)
            fragmentTransaction.addToBackStack(preferenceRoot)
            fragmentTransaction.commit()
        }
    }

    override fun onBackPressed() {
        goBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates the layout; the binding has no variables of its own.
        binding

        // After recreation the saved list is used instead of the intent's, so screens opened later
        // are restored too.
        if (savedInstanceState == null) {
            showPreferenceRoots(intent.getStringArrayListExtra("preferenceRootList"))
        } else {
            showPreferenceRoots(savedInstanceState.getStringArrayList("preferenceRootList"))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putStringArrayList("preferenceRootList", getPreferenceRoots())
        super.onSaveInstanceState(outState)
    }
}
