/*
 * Creates a single shortcut through WidgetEditorActivity, started for a result with default mode,
 * the single shortcut type and the view model's request id. On an OK result, SingleResultObserver
 * watches the view model's widget and message LiveData, and then the widget is loaded. A cancelled
 * editor or any other result finishes the screen.
 */
package com.ua.selvirex.contacthdwidgets.screens.shortcut

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ua.selvirex.contacthdwidgets.BaseActivity
import com.ua.selvirex.contacthdwidgets.SingleResultObserver
import com.ua.selvirex.contacthdwidgets.WidgetViewModel
import com.ua.selvirex.contacthdwidgets.enums.EditorMode
import com.ua.selvirex.contacthdwidgets.enums.WidgetType
import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorActivity
import javax.inject.Inject

class CreateSingleShortcutActivity : BaseActivity() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private val viewModel: WidgetViewModel by viewModels { factory }

    companion object {
        const val SINGLE_SHORTCUT_REQUEST_CODE = 301
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cancelled stays the result unless something later replaces it.
        setResult(Activity.RESULT_CANCELED)
        if (!viewModel.initialized) {
            viewModel.initialized = true
            intent.sourceBounds
        }
        // Recreated while the editor is open: its result still comes to this screen.
        if (savedInstanceState != null) return
        val requestId = viewModel.requestId
        val editorMode = EditorMode.DEFAULT
        val widgetType: WidgetType? = WidgetType.SHORTCUT_SINGLE
        val editorIntent = Intent(this, WidgetEditorActivity::class.java)
        editorIntent.putExtra("appWidgetId", requestId)
        editorIntent.putExtra("editorModeId", editorMode.id)
        // widgetType is never null here, so the type extra is always sent.
        if (widgetType != null) {
            editorIntent.putExtra("widgetTypeId", widgetType.id)
        }
        startActivityForResult(editorIntent, SINGLE_SHORTCUT_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SINGLE_SHORTCUT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The observers are registered before loadWidget is called, so they are in place for
            // whatever the load posts.
            viewModel.widgetLiveData.observe(this, SingleResultObserver(this, 0))
            viewModel.messageLiveData.observe(this, SingleResultObserver(this, 1))
            viewModel.loadWidget(1)
        } else {
            // Covers a cancelled editor and any other request code; the result stays cancelled.
            finish()
        }
    }

}
