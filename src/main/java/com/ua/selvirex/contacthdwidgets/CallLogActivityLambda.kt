/*
 * Runs one of three call-log screen actions chosen by kind: 0 inflates the screen layout and
 * returns its binding, 1 hides the no-permission panel and then reloads the data, and any other
 * value shows a permission-not-available message.
 */
package com.ua.selvirex.contacthdwidgets

import android.view.View
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.screens.calllog.CallLogActivity

class CallLogActivityLambda(
        val activity: CallLogActivity,
        val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> DataBindings.setContentView(
                    activity,
                    R.layout.activity_call_log
            ) as ActivityCallLogBinding
            1 -> {
                activity.binding.noPermission.noPermissionLayout.visibility = View.GONE
                activity.viewModel.reload()
                Unit
            }
            else -> {
                ThrowableUtils.showMessage(activity, R.string.permission_not_available)
                Unit
            }
        }
    }
}
