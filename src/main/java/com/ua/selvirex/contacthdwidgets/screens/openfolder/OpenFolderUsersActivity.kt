/*
 * Shows a folder of contacts for one widget as an overlay over a blurred background. onCreate
 * loads the widget from the intent extras into the shared WidgetEditorViewModel. It then places
 * and configures OpenFolderView and observes three LiveData streams. Tapping a contact fetches an
 * Intent on an io thread and posts it to intentLiveData, whose observer finishes this activity and
 * starts that Intent. A load error, an errorLiveData value of true, or the view's hide action also
 * finishes the activity.
 */
package com.ua.selvirex.contacthdwidgets.screens.openfolder

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.ActivityOpenFolderBinding
import com.ua.selvirex.contacthdwidgets.BaseActivity
import com.ua.selvirex.contacthdwidgets.ContactUser
import com.ua.selvirex.contacthdwidgets.SpacingItemDecoration
import com.ua.selvirex.contacthdwidgets.UsersAdapter
import com.ua.selvirex.contacthdwidgets.WidgetEditorViewModel
import com.ua.selvirex.contacthdwidgets.dp2px
import com.ua.selvirex.contacthdwidgets.enums.ContactType
import com.ua.selvirex.contacthdwidgets.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class OpenFolderUsersActivity : BaseActivity() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * The view model is built by the injected factory, so factory must be assigned before
     * viewModel is first read in onCreate.
     */
    private val viewModel by viewModels<WidgetEditorViewModel> { factory }
    /**
     * The content view is only set on first access, which happens when onCreate reaches
     * binding.view, after the widget has been loaded.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityOpenFolderBinding>(
            this,
            R.layout.activity_open_folder
        )
    }

    companion object {
        private const val NO_ANIMATION = 0
    }

    /**
     * Back does not finish directly: the view's hide routine is handed hideAction, which calls
     * finish, and hideAction is only set when the launching intent is non-null.
     */
    override fun onBackPressed() {
        binding.view.hide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing zero for both animations suppresses the opening transition.
        overridePendingTransition(NO_ANIMATION, NO_ANIMATION)
        // Blur whatever lies behind the folder where the platform supports it
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
            window.attributes.blurBehindRadius = 25
        }

        // If loading throws, finish() is requested but onCreate keeps running, so the setup below
        // still executes.
        try {
            viewModel.loadWidget(intent.extras)
        } catch (e: Exception) {
            if (!isFinishing) {
                finish()
            }
        }

        if (viewModel.feedbackEnabled.value) {
            viewModel.feedback.perform()
        }
        binding.view.also { v ->
            val intent = intent
            val widgetViewBuilder = viewModel.editorWidgetViewBuilder
            // Maps user.rowIndex to a ContactType, then asks intentRepository for an Intent on the
            // io scheduler and delivers it on the main thread into intentLiveData; errors are
            // dropped, and the subscription is registered with the view model through
            // addDisposable.
            val onUserClick: (ContactUser) -> Unit = { user ->
                if (viewModel.feedbackEnabled.value) {
                    viewModel.feedback.perform()
                }
                val model = viewModel
                val contactType = ContactType.getTypeById(user.rowIndex)
                model.addDisposable(
                    model.intentRepository.getIntent(
                        user.userId,
                        model.appWidgetId,
                        model.widget.widgetType,
                        contactType
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ result -> model.intentLiveData.value = result }, { })
                )
            }
            // The isFinishing guard keeps a second call, after another path already finished, from
            // calling finish again.
            val hideAction: () -> Unit = {
                if (!isFinishing) {
                    finish()
                }
            }
            if (intent == null) {
                hideAction()
            } else {
                v.widgetViewBuilder = widgetViewBuilder
                v.hideAction = hideAction
                // sourceBounds is the on-screen rectangle of what launched this activity, when
                // supplied; for bounds x 100..300, y 400..700 the folder gets folderX = 200 and
                // folderY = 550 - 300 / 3 = 450.
                val rect = intent.sourceBounds
                if (rect != null) {
                    v.folderY = rect.centerY() - rect.height() / 3
                    v.folderX = rect.centerX()
                } else {
                    // Without bounds, the folder sits 50dp from the right edge and 150dp from the
                    // bottom.
                    v.folderX = v.screenWidth - dp2px(50)
                    v.folderY = v.screenHeight - dp2px(150)
                }
                v.binding.rv.setHasFixedSize(true)
                v.binding.rv.itemAnimator = DefaultItemAnimator()
                v.binding.rv.addItemDecoration(SpacingItemDecoration(dp2px(5)))

                // A span count of 1 gives a single column; the view keeps the same layout manager
                // and adapter instances the RecyclerView uses.
                val layoutManager = GridLayoutManager(v.context, 1)
                v.layoutManager = layoutManager
                v.binding.rv.layoutManager = layoutManager

                val adapter = UsersAdapter(widgetViewBuilder, onUserClick)
                v.adapter = adapter
                v.binding.rv.adapter = adapter
            }
        }

        // Null widgets are ignored, so the view's lateinit widget is only ever assigned a real
        // value.
        viewModel.widgetLiveData.observe(this, { widget ->
            widget?.also { w ->
                binding.view.widget = w
            }
        })

        // finish only schedules closing, so startActivity from this activity still runs
        // afterwards.
        viewModel.intentLiveData.observe(this, { intent ->
            if (intent != null) {
                if (!isFinishing) {
                    finish()
                }
                startActivity(intent)
            }
        })

        // Only true closes the screen; false or null leave it open.
        viewModel.errorLiveData.observe(this, { error ->
            if (error == true) {
                if (!isFinishing) {
                    finish()
                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Zero animations here suppress the closing transition as well.
        overridePendingTransition(NO_ANIMATION, NO_ANIMATION)
    }

}
