/*
 * Hosts the profile screen. It gets a ProfileViewModel from the injected factory, binds it and the
 * activity to the data-binding layout, fits the main layout to the display width, and routes the
 * view model's message, error, error-text and dialog LiveData to on-screen feedback. In login-only
 * mode it either opens sign-in or reports success and closes. It is registered with EventBus from
 * onCreate to onDestroy, so a logout event reaches the repository and state changes are posted
 * back out. Activity results go to the view model's helper.
 */
package com.zalranix.profile.ui

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.zalranix.contactswidget.R
import com.zalranix.profile.databinding.LibProfileActivityProfileBinding
import com.zalranix.profile.models.events.LogoutEvent
import com.zalranix.profile.models.events.ProfileStateChanged
import com.ua.selvirex.contacthdwidgets.ActivityResultCallback
import com.ua.selvirex.contacthdwidgets.BaseActivity
import com.ua.selvirex.contacthdwidgets.DialogMessageObserver
import com.ua.selvirex.contacthdwidgets.ErrorObserver
import com.ua.selvirex.contacthdwidgets.ErrorTextObserver
import com.ua.selvirex.contacthdwidgets.MenuItemListener
import com.ua.selvirex.contacthdwidgets.MessageObserver
import com.ua.selvirex.contacthdwidgets.ProfileConstants
import com.ua.selvirex.contacthdwidgets.ProfileNotifier
import com.ua.selvirex.contacthdwidgets.ProfileViewModel
import com.ua.selvirex.contacthdwidgets.ShowDialogCallback
import com.ua.selvirex.contacthdwidgets.ShowErrorCallback
import com.ua.selvirex.contacthdwidgets.ShowMessageCallback
import com.ua.selvirex.contacthdwidgets.ShowTextCallback
import com.ua.selvirex.contacthdwidgets.d12
import com.ua.selvirex.contacthdwidgets.l40
import com.ua.selvirex.contacthdwidgets.yp2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProfileActivity : BaseActivity() {

    /**
     * Must be assigned before onCreate reads viewModel, because the lazy delegate uses it on first
     * access; an unassigned lateinit throws there.
     */
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Scoped to this activity's viewModelStore, so the same instance survives configuration
     * changes.
     */
    val viewModel: ProfileViewModel by lazy {
        ViewModelProvider(viewModelStore, factory).get(ProfileViewModel::class.java)
    }

    val binding: LibProfileActivityProfileBinding by lazy {
        val dataBinding: ViewDataBinding = l40.e(this, R.layout.lib_profile_activity_profile)
        dataBinding as LibProfileActivityProfileBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // Missing extras or a missing key both give false, so a launch without the extra is not
        // login-only.
        viewModel.loginOnly = intent.extras?.getBoolean(Launcher.KEY_LOGIN_ONLY) ?: false
        binding.setActivity(this)
        binding.vm = viewModel

        // Example with density 2 and a MAX_ACTIVITY_WIDTH of 400: widthDP is 800 px and padding 32
        // px. A 720 px display is at most 864, so the width becomes 656. A 1080 px display gets
        // 800.
        val widthDP: Int = (ProfileConstants.MAX_ACTIVITY_WIDTH *
                Resources.getSystem().displayMetrics.density).toInt()
        val padding: Int = (16 * Resources.getSystem().displayMetrics.density).toInt()
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val displayWidth = metrics.widthPixels
        val width: Int = if (displayWidth <= widthDP + 2 * padding) displayWidth - 2 * padding else widthDP
        findViewById<View>(R.id.mainLayout).layoutParams.width = width

        viewModel.messageLD.observe(this, MessageObserver(0, ShowMessageCallback(this)))
        viewModel.errorLD.observe(this, ErrorObserver(0, ShowErrorCallback(this)))
        viewModel.errorTextLD.observe(this, ErrorTextObserver(0, ShowTextCallback(this)))
        viewModel.dialogMessageLD.observe(this, DialogMessageObserver(0, ShowDialogCallback(this)))
        // The sign-in result comes back through onActivityResult below, while an existing session
        // only shows the success text and closes.
        if (viewModel.loginOnly) {
            if (!viewModel.profileRepository.isLoggedIn) {
                viewModel.activityResultHelper.showSignInDialog(this, ActivityResultCallback(this))
            } else {
                showErrorAndFinish(getString(R.string.lib_profile_success))
            }
        }
    }

    override fun onDestroy() {
        // Unregistering before super matches the registration in onCreate, so EventBus keeps no
        // reference to a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        // Skipped while finishing, so a closing screen neither logs out nor refreshes state.
        if (!isFinishing) {
            viewModel.profileRepository.logout()
            viewModel.updateProfileState()
        }
    }

    fun showErrorAndFinish(error: String?) {
        // A null error closes the screen without a toast.
        if (error != null) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
        }
        finish()
    }

    fun openMenu(view: View) {
        val popup = d12(this, view)
        yp2(this).inflate(R.menu.lib_profile_menu, popup.a)
        popup.c = MenuItemListener(7, this)
        // throws IllegalStateException when the popup has no anchor
        popup.b.show()
    }

    fun notifyProfileStateChanged() {
        // Sends the current profile to ProfileNotifier first, then posts a bare
        // ProfileStateChanged on EventBus for other subscribers.
        ProfileNotifier.notifyChanged(this, viewModel.profileRepository.currentProfile())
        EventBus.getDefault().post(ProfileStateChanged())
    }

    fun showErrorText(textView: TextView, message: String?) {
        textView.visibility = View.VISIBLE
        // A null message falls back to the generic error string, and the view is made visible in
        // either case.
        textView.text = message ?: getString(R.string.lib_profile_error_generic)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not passed on; only the request code and data reach the helper.
        viewModel.activityResultHelper.onActivityResult(requestCode, data)
    }

    object Launcher {
        const val KEY_LOGIN_ONLY = "login_only"
        /**
         * The extra set here is the one onCreate reads to enable login-only mode.
         */
        fun createIntent(context: Context, loginOnly: Boolean): Intent {
            return Intent(context, ProfileActivity::class.java).apply {
                putExtra(KEY_LOGIN_ONLY, loginOnly)
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
