/*
 * Callback for the edit-line screen: arity 0 finishes the activity with its result and returns
 * Unit, while any other arity sets activity_edit_line as the content and returns its binding.
 */
package com.ua.selvirex.contacthdwidgets

import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.screens.contact.EditLineActivity
import unnamed.ActivityBinder

internal class EditLineLambda(private val self: EditLineActivity, private val arity: Int) : () -> Any {
    override fun invoke(): Any = when (arity) {
        0 -> {
            self.finishWithResult()
            Unit
        }

        else -> ActivityBinder.setContentView(
            self,
            R.layout.activity_edit_line
        ) as ContactEditLineBinding
    }
}
