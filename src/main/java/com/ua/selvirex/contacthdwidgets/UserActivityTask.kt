package com.ua.selvirex.contacthdwidgets

import android.view.View
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.screens.user.UserActivity
import unnamed.BindingUtils
import unnamed.UserActivityBinding as ActivityUserBinding

// Runs one of the UserActivity actions, chosen by step; step 0 creates the activity's binding.
class UserActivityTask(val activity: UserActivity, val step: Int) : Function0<Any> {
    override operator fun invoke(): Any {
        when (step) {
            0 -> {
                return BindingUtils.setContentView(activity, R.layout.activity_user) as ActivityUserBinding
            }
            1 -> {
                activity.finish()
            }
            2 -> {
                // Nothing is shown while the activity is finishing or when no sync view is found.
                if(!activity.isFinishing) {
                    activity.findViewById<View>(R.id.sync)?.also {
                        activity.showInfo(
                            it,
                            activity.getString(R.string.bubble_sync_contact)
                        )
                    }
                }
            }
            3 -> {
                // The progress bar is made visible before the widget update is requested.
                activity.getBinding().toolbarBinding.progressView.visibility = View.VISIBLE
                activity.getViewModel().updateWidgets()
            }
            4 -> {
                activity.showToast(R.string.permission_not_available)
            }
            else -> activity.apply {
                // Any step other than 0 to 4 deletes the contact with a step 1 task, which
                // finishes this activity when invoked.
                getViewModel().deleteUser(UserActivityTask(this, 1))
            }
        }
        // Only step 0 returns a value; every other step returns Unit.
        return Unit
    }
}
