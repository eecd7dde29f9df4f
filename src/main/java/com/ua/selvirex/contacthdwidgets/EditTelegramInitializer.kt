package com.ua.selvirex.contacthdwidgets

import androidx.databinding.DataBindingUtil
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.screens.contact.EditTelegramActivity

class EditTelegramInitializer(value2: EditTelegramActivity, value: Int) : () -> Any {

    private val index: Int = value

    private val activity: EditTelegramActivity = value2

    override fun invoke(): Any {
        // Index 0 sets the content view and returns its binding; any other index runs initContent
        // and returns Unit.
        return when (index) {
            0 -> DataBindingUtil.setContentView<ActivityEditTelegramBinding>(activity, R.layout.activity_edit_telegram)
            else -> {
                activity.initContent()
                Unit
            }
        }
    }
}
