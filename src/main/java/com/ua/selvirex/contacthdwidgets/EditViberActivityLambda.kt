/*
 * Runs one of two Viber edit screen actions chosen by kind: 0 finishes the activity with its
 * result, and any other value inflates the edit layout as the content view and returns its
 * binding.
 */
package com.ua.selvirex.contacthdwidgets

import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.screens.contact.EditViberActivity
import unnamed.ActivityBinder
import unnamed.EditViberBinding

class EditViberActivityLambda(
    val activity: EditViberActivity,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.finishWithResult()
            else -> {
                ActivityBinder.setContentView(
                    activity,
                    R.layout.activity_edit_viber
                ) as EditViberBinding
            }
        }
    }
}
