package com.ua.selvirex.contacthdwidgets

import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.screens.contact.EditTwitterActivity

// Step 0 creates the activity's binding; any other step finishes the activity with its result.
class EditTwitterTask(val activity: EditTwitterActivity, val step: Int) : Function0<Any> {
    override operator fun invoke(): Any {
        // Only step 0 returns the binding; every other step finishes the activity with its result
        // and returns Unit.
        when (step) {
            0 -> {
                return BindingUtils.setContentView(activity, R.layout.activity_edit_twitter) as ActivityEditTwitterBinding
            }
            else -> activity.finishWithResult()
        }
        return Unit
    }
}
