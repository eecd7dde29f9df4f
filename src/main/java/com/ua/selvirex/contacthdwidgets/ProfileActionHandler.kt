/*
 * Maps an integer index to one profile-screen action, so one class can stand in for several
 * callbacks of ProfileActivity. Invoking it returns the screen's binding, launches a view-model
 * request with a numbered RequestErrorHandler, shows a toast, or starts the activity's
 * googleSignInLauncher.
 */
package com.ua.selvirex.contacthdwidgets

import android.widget.Toast
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.screens.profile.ProfileActivity
import unnamed.BindingUtils
import unnamed.ProfileBinding
import unnamed.RequestErrorHandler
import unnamed.UpdateProfileCoroutine
import unnamed.ToastUtils
import unnamed.launchRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileActionHandler(value2: ProfileActivity, value: Int) : () -> Any? {

    private val index: Int = value

    private val activity: ProfileActivity = value2

    override fun invoke(): Any? {
        // Index 0 returns the binding; 1, 2 and 4 show the progress before launching so it is
        // already on while the request runs; 5 and any unlisted index show the same toast.
        return when (index) {
            // Returns the binding so the caller can keep it; the cast assumes the layout yields a
            // ProfileBinding.
            0 -> BindingUtils.setContentView(activity, R.layout.activity_profile) as ProfileBinding
            1 -> {
                activity.getViewModel().run {
                    // The second RequestErrorHandler argument differs per request: 8 here, 4 for
                    // account removal and 1 for the restore.
                    launchRequest(UpdateProfileCoroutine(this), RequestErrorHandler(this, 8))
                }
                Unit
            }
            2 -> {
                activity.getViewModel().run {
                    launchRequest(RemoveAccountCoroutine(this), RequestErrorHandler(this, 4))
                }
                Unit
            }
            // show() returns Unit, so this branch gives the same result as the other toast
            // branches.
            3 -> Toast.makeText(
                activity,
                R.string.pin_widget_not_supported,
                Toast.LENGTH_LONG
            ).show()
            4 -> {
                activity.getViewModel().run {
                    // The restore writes to the database, which refuses the main thread.
                    launchRequest({ withContext(Dispatchers.IO) { BackupDataLoader(this@run).load() } }, RequestErrorHandler(this, 1))
                }
                Unit
            }
            5 -> {
                ToastUtils.showToast(activity, R.string.permission_not_available)
                Unit
            }
            // Launches with a one-element array holding the MIME type text/plain.
            6 -> activity.googleSignInLauncher.launch(arrayOf("text/plain"))
            else -> {
                ToastUtils.showToast(activity, R.string.permission_not_available)
                Unit
            }
        }
    }
}
