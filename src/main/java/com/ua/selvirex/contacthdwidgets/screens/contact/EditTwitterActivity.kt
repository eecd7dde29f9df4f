/*
 * Edit screen with only two action choices. initContent sets the action index to 1 when
 * actionButtonRadio1 is checked and to 0 otherwise, then saves the contact. onCreate binds the
 * layout to this activity and the view model and observes the first and fifth streams.
 */
package com.ua.selvirex.contacthdwidgets.screens.contact

import android.os.Bundle
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.BaseContactActivity
import com.ua.selvirex.contacthdwidgets.BindingHelper
import com.ua.selvirex.contacthdwidgets.EditTwitterActivityBinding
import com.ua.selvirex.contacthdwidgets.TwitterObserver

class EditTwitterActivity : BaseContactActivity() {

  companion object {
    const val DEFAULT_TWITTER_ACTION = 0
  }

  /**
   * The lazy delegate inflates the layout on first access, which happens in onCreate after
   * super.onCreate has run.
   */
  private val binding by lazy {
    BindingHelper.bindContentView(
        this, R.layout.activity_edit_twitter) as EditTwitterActivityBinding
  }

  override fun initContent() {
    viewModel.contact.actionIndex =
        when (binding.radioGroup.checkedRadioButtonId) {
          R.id.actionButtonRadio1 -> 1
          else -> 0
        }

    viewModel.save { finishWithSuccess() }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding.activity = this
    binding.viewModel = viewModel
    applyMaxWidth()

    viewModel.firstLiveData.observe(this, TwitterObserver(this, 0))
    viewModel.fifthLiveData.observe(this, TwitterObserver(this, 1))
  }

}
