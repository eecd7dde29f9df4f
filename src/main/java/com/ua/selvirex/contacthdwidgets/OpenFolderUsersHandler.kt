/*
 * Handles the open-folder screen's events as one callback whose switchId, fixed at construction,
 * picks the action. The actions are: hide the folder on back press, react to a tapped user, lay
 * out and show a folder for a widget, start an intent and finish, or show a one-shot message.
 * Every branch reaches the activity through its binding and view model, so both must be ready
 * before the first call.
 */
package com.ua.selvirex.contacthdwidgets

import android.content.Intent
import android.widget.FrameLayout
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.data.db.table.User
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget
import com.ua.selvirex.contacthdwidgets.enums.ContactType
import com.ua.selvirex.contacthdwidgets.screens.openfolder.OpenFolderUsersActivity

class OpenFolderUsersHandler(
    val activity: OpenFolderUsersActivity,
    val switchId: Int
) : Callback {

    /**
     * Each branch first casts t to the one type it handles, so a switchId paired with the wrong
     * event type fails with ClassCastException. Every branch returns NoResult.INSTANCE.
     */
    override fun invoke(t: Any?): Any? {
        val result = NoResult.INSTANCE
        when (switchId) {
            0 -> {
                t as BackPressedCallback

                (activity.binding.value as OpenFolderUsersBinding).openFolderView.hideFolder()
            }

            1 -> {
                t as User

                val viewModel = activity.viewModel
                // The flag's value is cast to a non-null Boolean, so an unset value throws instead
                // of being read as false.
                if (viewModel.clickFeedbackEnabled.value as Boolean) {
                    IntentUtils.performFeedback(viewModel.clickFeedback.target)
                }

                val clickViewModel = activity.viewModel
                val contactType = ContactType.getTypeById(t.clickActionId)
                val repository = clickViewModel.clickActionRepository
                val userId = t.id
                val widgetId = clickViewModel.widgetId
                val widget = clickViewModel.widget
                // The update is subscribed on the io scheduler and observed on the main thread, so
                // the success and error callbacks below run on the main thread.
                val task = repository.updateClickAction(userId, widgetId, widget.widgetType, contactType)
                    .subscribeOnScheduler(AppSchedulers.io)
                val mainScheduler = MainThreadSchedulers.mainThread()
                val onSuccess = ConsumerWrapper(26, ClickActionCallback(clickViewModel, 0))
                val onError = ConsumerWrapper(27, ClickActionCallback(clickViewModel, 1))
                val observer = ResultObserver(onSuccess, 2, onError)
                // A NullPointerException from subscribing is rethrown unchanged; any other failure
                // is wrapped with the message "subscribeActual failed".
                try {
                    task.subscribeInternal(MainThreadObserver(observer, mainScheduler))
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    throw ExceptionUtils.wrap(e, "subscribeActual failed", e)
                }
                // Kept in the view model's disposables so the pending update can be disposed along
                // with them.
                clickViewModel.disposables.add(observer)
            }

            2 -> {
                t as Widget

                val openFolderView = (activity.binding.value as OpenFolderUsersBinding).openFolderView
                val animateOpening = activity.viewModel.animateOpening.value as Boolean

                // The widget is stored first because the column count and the adapter both read it
                // back from openFolderView.
                openFolderView.widget = t
                val widgetViewBuilder = openFolderView.widgetViewBuilder
                val folderLayout = openFolderView.binding.folderLayout
                widgetViewBuilder.applyWidgetStyle(t, folderLayout)

                // One to four columns, depending on how many users the folder holds
                val columns = when (openFolderView.widget.users.size) {
                    // An empty list falls to else and gets four columns, like ten or more users;
                    // six users give three.
                    1 -> 1
                    2, 3, 4 -> 2
                    5, 6, 7, 8, 9 -> 3
                    else -> 4
                }
                val gridLayoutManager = openFolderView.gridLayoutManager
                if (gridLayoutManager != null) {
                    gridLayoutManager.A1(columns)
                }
                val usersAdapter = openFolderView.usersAdapter
                if (usersAdapter != null) {
                    val adapterWidget = openFolderView.widget
                    val users = openFolderView.widget.users
                    usersAdapter.widget = adapterWidget
                    usersAdapter.users = users
                    usersAdapter.d()
                }

                val paddingLeft = openFolderView.binding.usersList.paddingLeft
                val horizontalPadding = openFolderView.binding.usersList.paddingRight + paddingLeft
                // One column width per column plus the list's left and right padding: three
                // columns of 100 px with 16 px on each side give 332 px.
                val width = openFolderView.resources.getDimensionPixelSize(R.dimen.folder_column_width) * columns + horizontalPadding
                val params = openFolderView.binding.folderLayout.layoutParams as FrameLayout.LayoutParams
                params.width = width
                openFolderView.binding.folderLayout.layoutParams = params
                // Posted to the list so showing the folder, animated or not, runs after the new
                // width and adapter data are set.
                openFolderView.binding.usersList.post(ShowFolderRunnable(openFolderView, animateOpening, 0))
            }

            3 -> {
                t as Intent

                activity.startActivity(t)
                // Finishing removes this screen, so going back from the started activity does not
                // return to the folder.
                activity.finish()
            }

            else -> {
                t as SingleEvent

                val message = t.takeContent() as String?
                if (message != null) {
                    val rootView = (activity.binding.value as OpenFolderUsersBinding).rootView
                    MapUtils.showMessage(rootView, message)
                }
            }
        }
        return result
    }
}
