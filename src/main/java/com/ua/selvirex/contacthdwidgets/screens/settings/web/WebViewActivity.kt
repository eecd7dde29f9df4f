/*
 * Shows a web page below a toolbar. Callers build the intent with createIntent. onCreate moves the
 * title and URL into the view model, then inflates the bound layout, titles the toolbar, prepares
 * the WebView and loads the URL. Pressing the toolbar's home button closes the screen.
 */
package com.ua.selvirex.contacthdwidgets.screens.settings.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.BaseActivity2
import com.ua.selvirex.contacthdwidgets.WebViewBinding
import com.ua.selvirex.contacthdwidgets.WidgetSettings
import unnamed.BaseActivity
import javax.inject.Inject

class WebViewActivity : BaseActivity2() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val viewModel: WidgetSettings by viewModels { factory }
    /**
     * Lazy, so the layout becomes the content view only when binding is first read in onCreate,
     * after the view model already holds its title and URL.
     */
    private val binding: WebViewBinding by lazy {
        DataBindingUtil.setContentView<WebViewBinding>(this, R.layout.activity_web_view)
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, title: String, url: String): Intent = Intent(
            context,
            WebViewActivity::class.java
        ).apply {
            putExtra("title", title)
            putExtra("url", url)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val extras = intent.extras
        // Title and URL are taken from the intent only once per view model
        if (!viewModel.initialized) {
            viewModel.initialized = true
            if (extras != null) {
                // A missing extra leaves an empty title or URL rather than null.
                viewModel.name = extras.getString("title", "")
                viewModel.description = extras.getString("url", "")
            }
        }

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        BaseActivity.setupToolbar(this, binding.toolbarBinding.toolbar, true, true, viewModel.name)

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        // Cache and history are cleared before each load, so the page is fetched fresh and back
        // navigation inside the WebView has no earlier entries.
        binding.webView.clearCache(true)
        binding.webView.clearHistory()
        binding.webView.loadUrl(viewModel.description)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

}
