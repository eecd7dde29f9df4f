/*
 * Hosts the navigation drawer, the toolbar and a nested navigation host, sending drawer taps
 * either to activities and external intents or to the nav controller. onCreateView inflates the
 * binding, then onViewCreated wires insets, the action bar, NavigationUI and the listeners;
 * onActivityResult and menu updates rely on fields set there. Which drawer items show is derived
 * from the purchase status in the activity-scoped MainViewModel. It is recomputed when profile,
 * new-version or upgrade events arrive between onStart and onStop. Each external intent goes
 * through one helper that logs and toasts instead of crashing when nothing handles it.
 */
package com.ua.selvirex.contacthdwidgets.screens.base.drawer

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener
import com.zalranix.contactswidget.R
import com.zalranix.profile.models.events.ProfileStateChanged
import com.ua.selvirex.contacthdwidgets.BaseFragment2
import com.ua.selvirex.contacthdwidgets.DrawerBinding
import com.ua.selvirex.contacthdwidgets.InsetsListener
import com.ua.selvirex.contacthdwidgets.MainViewModel
import com.ua.selvirex.contacthdwidgets.NewVersionDialog
import com.ua.selvirex.contacthdwidgets.ViewInsetsListener
import com.ua.selvirex.contacthdwidgets.data.models.events.NewVersionAvailable
import com.ua.selvirex.contacthdwidgets.data.models.events.UpgradeStatusChanged
import com.ua.selvirex.contacthdwidgets.screens.profile.ProfileActivity
import com.ua.selvirex.contacthdwidgets.screens.settings.SettingsActivity
import com.ua.selvirex.contacthdwidgets.screens.upgrade.UpgradeActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppLogger
import unnamed.ToastUtils

/**
 * Implements OnNavigationItemSelectedListener itself so the navigation view can hand every drawer
 * tap to onNavigationItemSelected.
 */
class DrawerFragment : BaseFragment2(), OnNavigationItemSelectedListener {

    /**
     * Set in onCreateView; as a lateinit property, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DrawerBinding
    /**
     * Looked up in onViewCreated, so onActivityResult may only run after the view has been
     * created.
     */
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var appBarConfig: AppBarConfiguration
    /**
     * Taken from the nested host; it drives destination changes for both the drawer menu and the
     * toolbar.
     */
    lateinit var navController: NavController

    /**
     * Scoped to the host activity, so this fragment and NewVersionDialog share one instance with
     * its purchase repository and remote config.
     */
    private val viewModel by activityViewModels<MainViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_drawer, container, false)
        return binding.root
    }

    /**
     * Passes the result on to the fragment currently shown in the nested host; super is not
     * called, and with no primary navigation fragment the result is dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val fragment: Fragment? = navHostFragment.childFragmentManager.primaryNavigationFragment
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Window insets handling for the toolbar and the navigation view
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar.toolbar, InsetsListener(9))
        ViewCompat.setOnApplyWindowInsetsListener(binding.navView, ViewInsetsListener(1))

        (activity as AppCompatActivity).apply {
            // The up flag makes the action bar draw a navigation icon, which the click listener
            // set at the end of this method turns into the drawer opener.
            setSupportActionBar(binding.appBar.toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                show()
            }
        }

        // The cast requires the view with this id in fragment_drawer to be a NavHostFragment,
        // otherwise this throws ClassCastException.
        navHostFragment = childFragmentManager.findFragmentById(R.id.drawer_nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        // The two listed destinations count as top level, so NavigationUI shows the drawer icon on
        // them and an up arrow elsewhere, with the drawer layout as the openable container.
        appBarConfig = AppBarConfiguration.Builder(setOf(R.id.widgetEditorFragment, R.id.tutorialFragment))
            .setOpenableLayout(binding.drawerLayout)
            .build()

        // Link the navigation view with the nav controller
        NavigationUI.setupWithNavController(binding.navView, navController)
        // Registered after setupWithNavController above, so drawer items go to
        // onNavigationItemSelected. Items it does not handle still reach the nav controller
        // through its else branch.
        binding.navView.setNavigationItemSelectedListener(this)

        // Sets the first menu state from the stored premium flag; the event handlers below
        // recompute it later.
        updateMenuItems(viewModel.purchaseRepository.isPremium())

        NavigationUI.setupWithNavController(binding.appBar.toolbar, navController, appBarConfig)

        // Registered after setupWithNavController above, so the navigation icon opens the drawer.
        binding.appBar.toolbar.setNavigationOnClickListener {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
    }

    /**
     * Known ids start activities, a dialog or intents, and any other id is resolved as a nav
     * destination. The drawer then always closes and true marks the tap handled, even if
     * onNavDestinationSelected found no match.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.settings -> startActivity(SettingsActivity.createIntent(requireContext(), null))
            R.id.profile -> {
                val intent = Intent(requireContext(), ProfileActivity::class.java)
                intent.putExtra("login_only", false)
                startActivity(intent)
            }
            R.id.share -> shareApp()
            R.id.leaveReview -> leaveReview()
            R.id.newVersion -> NewVersionDialog(requireActivity(), viewModel)
            R.id.contactUs -> sendEmail()
            R.id.moreApps -> openLinkInBrowser()
            // startTrial and upgrade open the same UpgradeActivity; only their visibility in
            // updateMenuItems differs.
            R.id.startTrial -> {
                startActivity(Intent(requireContext(), UpgradeActivity::class.java))
            }

            R.id.upgrade -> {
                startActivity(Intent(requireContext(), UpgradeActivity::class.java))
            }

            else -> NavigationUI.onNavDestinationSelected(item, navController)
        }
        binding.drawerLayout.closeDrawer(binding.navView, true)
        return true
    }

    private fun shareApp() {
        // Fills the app name into share_subject; the text appends the store listing link after a
        // newline.
        val subject = getString(R.string.share_subject, getString(R.string.app_name))
        val text = getString(R.string.share_text) + " \nhttps://play.google.com/store/apps/details?id=com.example.app"
        val shareIntent = Intent(Intent.ACTION_SEND)
        if (!TextUtils.isEmpty(text)) {
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
            shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        }

        // appShared runs after the start attempt even when no app could take the share, because
        // startIntentSafely swallows that failure.
        startIntentSafely(shareIntent)
        viewModel.appShared()
    }

    private fun leaveReview() {
        // The market scheme targets an installed store app; with none, startIntentSafely shows the
        // not-found toast.
        val myAppURL = "market://details?id=com.example.app"
        val in2 = Intent(Intent.ACTION_VIEW)
        in2.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        in2.data = Uri.parse(myAppURL)
        startIntentSafely(in2)
    }

    private fun sendEmail() {
        val context = requireContext()
        // Packs the app name, a fixed version label, manufacturer, model, Android release and SDK
        // level into the subject, e.g. ending in "Maker / Model / Android 14 (34)", so a support
        // message identifies the device.
        val subject = context.getString(R.string.app_name) + "  7.2.6  (3223) - " + Build.MANUFACTURER +
            " / " + Build.MODEL + " / Android " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")"
        val emailBody = ""
        // ACTION_SENDTO with mailto data limits handlers to email apps; the address is also put in
        // EXTRA_EMAIL for clients that read the extra.
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:support@mail.example")
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
        if (!TextUtils.isEmpty(subject)) {
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        }
        if (!TextUtils.isEmpty(emailBody)) {
            emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody)
        }
        startIntentSafely(emailIntent)
    }

    private fun openLinkInBrowser() {
        val url = "https://play.google.com/store/apps/dev?id=0000000000000000000"
        var webpage: Uri = Uri.parse(url)
        if (!url.startsWith("http://", true) && !url.startsWith("https://", true)) {
            webpage = Uri.parse("http://$url")
        }
        val openWebPageIntent = Intent(Intent.ACTION_VIEW, webpage)
        openWebPageIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startIntentSafely(openWebPageIntent)
    }


    /**
     * Hides upgrade, startTrial and profile first so each call starts from the same state, then
     * shows items by status. true leaves only profile visible, false shows startTrial and profile.
     */
    private fun updateMenuItems(profileOnly: Boolean) {
        val navigationViewMenu: Menu = binding.navView.menu

        navigationViewMenu.findItem(R.id.upgrade).isVisible = false
        navigationViewMenu.findItem(R.id.startTrial).isVisible = false
        navigationViewMenu.findItem(R.id.profile).isVisible = false
        // Set before the early return so the new-version entry follows remote config for both
        // statuses.
        navigationViewMenu.findItem(R.id.newVersion).isVisible = viewModel.remoteConfig.isNewVersionAvailable

        // Example: isPremium() true returns here with profile shown, startTrial hidden and
        // newVersion as remote config says.
        if (profileOnly) {
            navigationViewMenu.findItem(R.id.profile).isVisible = true
            return
        }

        // Unpaid users see startTrial and profile, so upgrade always stays hidden here.
        navigationViewMenu.findItem(R.id.startTrial).isVisible = true
        navigationViewMenu.findItem(R.id.profile).isVisible = true
    }

    override fun onStart() {
        super.onStart()
        // Events reach the menu only while the fragment is started. onStart itself does not
        // refresh the menu, so a change made while stopped shows only after the next event or a
        // recreated view.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * MAIN thread mode delivers on the UI thread, which menu changes need. A null activity also
     * fails the == false check, so a detached fragment skips the update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileStateChangedEvent(event: ProfileStateChanged) {
        if (activity?.isFinishing == false) {
            updateMenuItems(viewModel.purchaseRepository.isPremium())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewVersionAvailableEvent(event: NewVersionAvailable) {
        if (activity?.isFinishing == false) {
            updateMenuItems(viewModel.purchaseRepository.isPremium())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpgradeEvent(event: UpgradeStatusChanged) {
        if (activity?.isFinishing == false) {
            // Uses the paid flag carried by the event rather than the repository, so the menu
            // reflects the new status directly.
            updateMenuItems(event.isPaid())
        }
    }

    private fun startIntentSafely(intent: Intent) {
        // A detached fragment has no context, so the intent is dropped without any message.
        val context = context ?: return
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            AppLogger.logger.error(e, "DrawerFragment startIntent")
            ToastUtils.showToast(context, R.string.toast_application_not_found)
        }
    }
}
