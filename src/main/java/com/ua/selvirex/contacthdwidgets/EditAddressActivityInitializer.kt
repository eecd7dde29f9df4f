/*
 * A zero-argument function whose invoke acts on caseIndex: 0 inflates the edit-address layout and
 * returns its binding, and any other value finishes the activity with a result.
 */
package com.ua.selvirex.contacthdwidgets

import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.screens.contact.EditAddressActivity
import unnamed.ActivityBinder

class EditAddressActivityInitializer(
    val activity: EditAddressActivity,
    val caseIndex: Int
) : Function0<Any> {

    override fun invoke(): Any {
        when (caseIndex) {
            0 -> return ActivityBinder.setContentView(activity, R.layout.activity_edit_address) as ActivityEditAddressBinding
            else -> return activity.finishWithResult()
        }
    }
}
