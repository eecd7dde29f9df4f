/*
 * Shows no screen of its own: it passes the intent that launched it to the view model's redirect
 * helper and then finishes at once.
 */
package com.ua.selvirex.contacthdwidgets.screens.shortcut.redirect

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ua.selvirex.contacthdwidgets.BaseActivity
import com.ua.selvirex.contacthdwidgets.RedirectViewModel
import javax.inject.Inject

class ShortcutRedirectActivity : BaseActivity() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private val viewModel: RedirectViewModel by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.redirectUtils.redirect(this, intent)
        finish()
    }

}
