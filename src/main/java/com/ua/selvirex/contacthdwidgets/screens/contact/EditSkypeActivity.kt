/*
 * Collects a login name and an action choice, then saves them on the contact. initContent checks
 * the trimmed login first and saves only when it is non-empty. onCreate binds the layout, wires
 * this activity and the view model into it, and observes the first view-model stream.
 */
package com.ua.selvirex.contacthdwidgets.screens.contact

import android.os.Bundle
import android.text.TextUtils
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.BaseContactActivity
import com.ua.selvirex.contacthdwidgets.BindingHelper
import com.ua.selvirex.contacthdwidgets.MultiTaskHandler
import com.ua.selvirex.contacthdwidgets.SkypeBinding
import com.ua.selvirex.contacthdwidgets.showShortToast

class EditSkypeActivity : BaseContactActivity() {

  companion object {
    const val DEFAULT_SKYPE_ACTION = 0
  }

  private val binding by lazy {
    BindingHelper.bindContentView(this, R.layout.activity_edit_skype) as SkypeBinding
  }

  override fun initContent() {
    // Because of the trim, input made only of spaces counts as empty.
    val skypeLogin = binding.loginEditText.text.toString().trim()

    if (TextUtils.isEmpty(skypeLogin)) {
      // Nothing is written to the contact and save is not called, so the screen stays open for
      // another try.
      showShortToast(this, R.string.toast_enter_skype_login)
    } else {
      viewModel.contact.skypeName = skypeLogin
      viewModel.contact.actionIndex =
          when (binding.radioGroup.checkedRadioButtonId) {
            R.id.actionButtonRadio1 -> 1
            R.id.actionButtonRadio2 -> 2
            else -> 0
          }

      viewModel.save { finishWithSuccess() }
    }

  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding.activity = this
    binding.viewModel = viewModel
    applyMaxWidth()

    viewModel.firstLiveData.observe(this, MultiTaskHandler(this))
  }

}
