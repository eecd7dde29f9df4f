/*
 * A function object whose invoke acts on caseIndex: 0 finishes the activity with a result, and 1
 * inflates the users layout and returns its binding. 2 shows a hint bubble on the first list row,
 * and any other value shows one on the import button. Bubbles appear only while the activity is
 * not finishing.
 */
package com.ua.selvirex.contacthdwidgets

import android.view.View
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.screens.users.UsersActivity

class UsersActivityInitializer(
    val activity: UsersActivity,
    val caseIndex: Int
) : Function0<Any> {

    override fun invoke(): Any {
        when (caseIndex) {
            0 -> activity.finishWithResult()
            1 -> return BindingUtils.setContentView(activity, R.layout.activity_users) as ActivityUsersBinding
            2 -> {
                // getChildAt(0) is null when the list shows no rows, and then no bubble appears.
                val firstItem = activity.binding.recyclerView.getChildAt(0)
                if (firstItem != null && !activity.isFinishing) {
                    val text = activity.getString(R.string.bubble_profile_list_contact)
                    // Dismissing this bubble clicks the first row.
                    showBubbleText(
                        activity = activity,
                        anchorView = firstItem,
                        bubbleText = text,
                        onDismiss = { firstItem.performClick() }
                    )
                }
            }
            else -> {
                if (!activity.isFinishing) {
                    // No bubble appears if the layout has no importButton.
                    activity.findViewById<View>(R.id.importButton)?.let { importButton ->
                        val text = activity.getString(R.string.bubble_profile_list_import)
                        showBubbleText(
                            activity = activity,
                            anchorView = importButton,
                            bubbleText = text
                        )
                    }
                }
            }
        }
        // Cases 0, 2 and the default all end here and return Unit.
        return Unit
    }
}
