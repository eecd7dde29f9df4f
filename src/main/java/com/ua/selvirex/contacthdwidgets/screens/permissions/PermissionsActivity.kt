/*
 * Requests a set of runtime permissions passed in the intent extras, then closes. The companion
 * builds the launching intents. onCreate copies the list into the view model once, so the list is
 * taken from that view model when the activity is recreated. When every permission is held or
 * granted, it sends an update broadcast, posts PermissionsGranted on EventBus and finishes; denial
 * shows a toast and finishes, and an empty list finishes at once.
 */
package com.ua.selvirex.contacthdwidgets.screens.permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.BaseActivity
import com.ua.selvirex.contacthdwidgets.PermissionsViewModel
import com.ua.selvirex.contacthdwidgets.data.models.events.PermissionsGranted
import org.greenrobot.eventbus.EventBus
import unnamed.PermissionChecks
import unnamed.PermissionHelper
import unnamed.ToastUtils

class PermissionsActivity : BaseActivity() {

    /**
     * Created with the default factory, unlike screens that use an injected one.
     */
    private val viewModel by viewModels<PermissionsViewModel>()

    companion object {

        private const val NO_ANIMATION = 0
        private const val PERMISSIONS_TO_REQUEST = "permissions_to_request"

        fun createContactsPermissionsIntent(context: Context) =
            createIntent(context, PermissionHelper.basePermissions)


        fun createPhonePermissionsIntent(context: Context) =
            createIntent(context, PermissionHelper.smsPermissions)

        fun createIntent(context: Context, permissions: Array<String>) =
            Intent(context, PermissionsActivity::class.java)
                .apply {
                    // Starting an activity from a non-Activity context requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    if (context !is Activity) {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    putExtra(PERMISSIONS_TO_REQUEST, permissions)
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(NO_ANIMATION, NO_ANIMATION)

        val extras = intent.extras
        // The requested permissions are taken from the extras only once per view model
        if (!viewModel.initialized) {
            viewModel.initialized = true
            // Missing extras or a missing key give an empty array, which leads straight to finish
            // below.
            viewModel.permissions = extras?.getStringArray(PERMISSIONS_TO_REQUEST) ?: emptyArray()
        }

        if (viewModel.permissions.isNotEmpty()) {
            // Runs either right away when permissions are already held or after the user grants
            // them.
            val onGranted: () -> Unit = {
                viewModel.broadcastUtils.sendUpdateBroadcast()
                EventBus.getDefault().post(PermissionsGranted(viewModel.permissions))
                finish()
            }
            val onDenied: () -> Unit = {
                ToastUtils.showToast(this, R.string.permission_not_available)
                finish()
            }
            val permissions = viewModel.permissions
            // The spread operator passes the array as varargs.
            if (!PermissionChecks.hasPermissions(this, *permissions)) {
                PermissionHelper.requestPermissions(this, onGranted, onDenied, *permissions)
            } else {
                onGranted()
            }
        } else {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // The literal 0 has the same value as NO_ANIMATION, so both transitions are suppressed on
        // pause.
        overridePendingTransition(NO_ANIMATION, 0)
    }

}
