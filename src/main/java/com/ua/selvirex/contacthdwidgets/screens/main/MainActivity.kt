/*
 * Hosts the app's navigation graph and, on creation, may open UpgradeActivity for users who are
 * online and not premium, using stored preferences so that an active sale is offered once per sale
 * id. While started, it listens on the default EventBus. A new-version event records that the
 * version was asked about and opens NewVersionDialog, and a profile change starts
 * viewModel.syncProfile on the io scheduler. Activity results are passed on to the fragment that
 * is primary in the nav host.
 */
package com.ua.selvirex.contacthdwidgets.screens.main

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.zalranix.contactswidget.R
import com.zalranix.profile.models.events.ProfileStateChanged
import unnamed.DirtyFlagBinding as ActivityMainBinding
import com.ua.selvirex.contacthdwidgets.BackPressedCallback
import com.ua.selvirex.contacthdwidgets.BaseActivity2
import com.ua.selvirex.contacthdwidgets.MainViewModel
import com.ua.selvirex.contacthdwidgets.NewVersionDialog
import com.ua.selvirex.contacthdwidgets.data.models.events.NewVersionAvailable
import com.ua.selvirex.contacthdwidgets.network.RemoteConfigManager.Sale
import com.ua.selvirex.contacthdwidgets.screens.upgrade.UpgradeActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MainThreadSchedulers
import unnamed.NetworkChecks
import unnamed.SchedulerHolder

class MainActivity : BaseActivity2() {

    private val binding: ActivityMainBinding by lazy {
        DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)
    }
    private val viewModel by viewModels<MainViewModel>()
    private lateinit var navHost: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that views inflated from here on use it.
        setTheme(R.style.EditorScreenTheme)
        super.onCreate(savedInstanceState)
        // Reading the lazy binding calls setContentView. It must come before findFragmentById,
        // because the nav host fragment exists only once the layout is inflated, and the cast
        // would fail on null.
        binding
        viewModel
        navHost =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        // Without a stored launch value the upgrade screen is shown, otherwise only once for each active sale
        if (NetworkChecks.isConnected(this) && !viewModel.purchaseRepository.isPremium()) {
            val preferences = viewModel.preferences
            var showUpgrade = true
            // A zero here means no first-run date is stored, so showUpgrade stays true. Example: a
            // date is stored, sale 7 is active and saleAskedKey + "_7" is unset, so the key is
            // written true and the screen opens. On the next launch the key reads true and the
            // screen stays closed. An inactive sale never opens it.
            if (preferences.preferences.getLong(preferences.firstRunDateKey, 0L) != 0L) {
                val sale: Sale = viewModel.remoteConfig.sale
                val isSaleActive: Boolean = sale.active
                var needShowSale = false
                if (isSaleActive) {
                    val saleId: Int = sale.id
                    val isPromo: Boolean = preferences.getBoolean(
                        preferences.saleAskedKey + "_" + saleId,
                        false
                    )
                    needShowSale = !isPromo
                }
                if (needShowSale) {
                    val saleId: Int = sale.id
                    preferences.putBoolean(
                        preferences.saleAskedKey + "_" + saleId,
                        true
                    )
                }
                showUpgrade = needShowSale
            }
            if (showUpgrade) {
                val upgradePro: Intent = Intent(this, UpgradeActivity::class.java)
                startActivity(upgradePro)
            }
        }

        onBackPressedDispatcher.addCallback(
            this,
            BackPressedCallback(1, this)
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewVersionAvailableEvent(newVersionAvailable: NewVersionAvailable) {
        // Events already marked asked are ignored. Otherwise the key is written before the dialog
        // is built; for example, version 42 sets isNewVersionUpdateAskedKey + "_42" to true.
        if (!newVersionAvailable.asked) {
            val version: Int = newVersionAvailable.version
            val preferences = viewModel.preferences
            preferences.putBoolean(
                preferences.isNewVersionUpdateAskedKey + "_" + version,
                true
            )
            NewVersionDialog(this, viewModel)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileStateChangedEvent(@Suppress("UNUSED_PARAMETER") event: ProfileStateChanged) {
        // The sync result is discarded. The disposable goes into viewModel.disposables, so it
        // lives with the view model rather than with this activity instance.
        if (!isFinishing) {
            val completable = viewModel.syncProfile().subscribeOn(SchedulerHolder.io)
            val disposable = completable.observeOn(MainThreadSchedulers.mainThread()).subscribe()
            viewModel.disposables.add(disposable)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration spans only onStart to onStop, so events posted while the activity is
        // stopped are not delivered to it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the primary navigation fragment receives the result; when there is none, the safe
        // call does nothing.
        val primaryFragment = navHost.childFragmentManager.primaryNavigationFragment
        primaryFragment?.onActivityResult(requestCode, resultCode, data)
    }
}
