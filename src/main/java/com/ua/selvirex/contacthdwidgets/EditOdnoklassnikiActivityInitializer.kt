/*
 * A zero-argument function whose invoke acts on caseIndex: 0 finishes the activity with a result,
 * and any other value inflates the Odnoklassniki edit layout and returns its binding.
 */
package com.ua.selvirex.contacthdwidgets

import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.screens.contact.EditOdnoklassnikiActivity
import unnamed.ActivityBinder

class EditOdnoklassnikiActivityInitializer(
    val activity: EditOdnoklassnikiActivity,
    val caseIndex: Int
) : Function0<Any> {

    override fun invoke(): Any {
        when (caseIndex) {
            0 -> return activity.finishWithResult()
            else -> return ActivityBinder.setContentView(activity, R.layout.activity_edit_odnoklassniki) as ActivityEditOdnoklassnikiBinding
        }
    }
}
