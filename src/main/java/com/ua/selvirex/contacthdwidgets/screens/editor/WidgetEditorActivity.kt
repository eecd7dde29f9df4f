/*
 * Hosts the widget editor screen. On creation it sets the result to canceled, sets up the toolbar
 * and works out which widget type to edit from the launching intent. It then starts the editor
 * navigation graph with the widget id, the type and the default editor mode as start arguments.
 * Activity results are passed on to the nav host, and while the activity is started, profile-state
 * events from the default EventBus trigger a profile sync.
 */
package com.ua.selvirex.contacthdwidgets.screens.editor

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.zalranix.contactswidget.R
import com.zalranix.profile.models.events.ProfileStateChanged
import com.ua.selvirex.contacthdwidgets.ActivityBindingInitializer
import com.ua.selvirex.contacthdwidgets.BackPressedCallback
import com.ua.selvirex.contacthdwidgets.BaseActivity2
import com.ua.selvirex.contacthdwidgets.MainViewModel
import com.ua.selvirex.contacthdwidgets.enums.EditorMode
import com.ua.selvirex.contacthdwidgets.enums.WidgetType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityWidgetEditorBinding
import unnamed.BaseActivity
import unnamed.MainThreadSchedulers
import unnamed.SchedulerHolder

class WidgetEditorActivity : BaseActivity2() {

    /**
     * Created on first access, which is the toolbar setup in onCreate; the cast fails if the
     * initializer returns another binding type.
     */
    private val binding: Lazy<ActivityWidgetEditorBinding> = lazy { ActivityBindingInitializer(this, 0).invoke() as ActivityWidgetEditorBinding }
    private val viewModel: MainViewModel by viewModels()
    var profileChangePending = false

    /**
     * Assigned in onCreate, so onActivityResult reaching here before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var navHost: NavHostFragment

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forward the result to the fragment currently shown by the nav host
        navHost.childFragmentManager.primaryNavigationFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result is canceled up front, so a caller sees canceled unless a later step replaces
        // it; 0 equals Activity.RESULT_CANCELED.
        setResult(resultCanceled)

        BaseActivity.setupToolbar(this, binding.value.toolbarLayout.toolbar, false, false, getString(R.string.editor))

        // If the intent has no widget id, 0 is used.
        val widgetId = intent.getIntExtra("appWidgetId", 0)
        // -1 means no explicit type was sent, so the type is looked up from the widget id instead;
        // for example, widgetTypeId 3 calls getTypeById(3).
        val widgetTypeId = intent.getIntExtra("widgetTypeId", -1)
        val widgetType = if (widgetTypeId != -1) {
            WidgetType.getTypeById(widgetTypeId)
        } else {
            WidgetType.getWidgetTypeByWidgetId(applicationContext, widgetId)
        }
        val binding = binding.value

        // The cast throws if the fragment with this id is not a NavHostFragment.
        navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val startConfig = Bundle().apply {
            putInt("widgetId", widgetId)
            putSerializable("widgetType", widgetType)
            putSerializable("editorMode", EditorMode.DEFAULT)
        }

        val inflater = navHost.navController.navInflater
        val graph = inflater.inflate(R.xml.editor_navigation_graph)
        // The bundle is passed as the arguments of the graph's start destination.
        navHost.navController.setGraph(graph, startConfig)

        // The callback is bound to this activity's lifecycle and is removed automatically when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(4, this))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileStateChangedEvent(event: ProfileStateChanged) {
        // No sync is started once the activity is finishing.
        if (!isFinishing) {
            val completable = viewModel.syncProfile().subscribeOn(SchedulerHolder.io)
            // The subscription goes into the view model's disposables so it can be disposed
            // together with them.
            viewModel.disposables.add(completable.observeOn(MainThreadSchedulers.mainThread()).subscribe())
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop keeps the pairing symmetric; EventBus
        // throws if the same subscriber registers twice.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    companion object {
        const val resultCanceled = 0
    }
}
