package com.ua.selvirex.contacthdwidgets

import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.screens.contact.EditTelegramActivity
import unnamed.ActivityBinder
import unnamed.EditTelegramBinding

class EditTelegramInitializer(value2: EditTelegramActivity, value: Int) : () -> Any {

    private val index: Int = value

    private val activity: EditTelegramActivity = value2

    override fun invoke(): Any {
        // Index 0 sets the content view and returns its binding; any other index (the save callback) finishes with RESULT_OK
        // and returns Unit.
        return when (index) {
            0 -> ActivityBinder.setContentView(activity, R.layout.activity_edit_telegram) as EditTelegramBinding
            else -> {
                activity.finishWithResult()
                Unit
            }
        }
    }
}
