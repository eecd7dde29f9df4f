/*
 * Wraps one of two actions on an EditInstagramActivity as a no-argument function, chosen by the
 * kind fixed at construction.
 */
package com.ua.selvirex.contacthdwidgets

import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.screens.contact.EditInstagramActivity
import unnamed.ActivityBinder

// Kind 0 binds the screen layout, any other kind closes the screen.
class EditInstagramInitializer : Function0<Any?> {
    val kind: Int
    val activity: EditInstagramActivity

    constructor(activity: EditInstagramActivity, kind: Int) : super() {
        this.kind = kind
        this.activity = activity
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Sets activity_edit_instagram as the content view and returns the resulting
                // binding, cast to ActivityEditInstagramBinding.
                return ActivityBinder.setContentView(
                    activity,
                    R.layout.activity_edit_instagram
                ) as ActivityEditInstagramBinding
            }
            else -> {
                activity.finishWithResult()
                // Returns Unit, so this branch yields a non-null value.
                return Unit
            }
        }
    }
}
