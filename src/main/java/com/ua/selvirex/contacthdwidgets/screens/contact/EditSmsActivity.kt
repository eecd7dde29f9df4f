/*
 * Edit screen for a contact's message action. initContent reads the radio group into an action
 * index and saves the contact, passing a callback that calls finishWithSuccess. onCreate binds the
 * layout to this activity and the view model. It then observes four view-model streams (first,
 * second, third and fifth), giving each observer its own number from 0 to 3.
 */
package com.ua.selvirex.contacthdwidgets.screens.contact

import android.os.Bundle
import android.widget.ArrayAdapter
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.BaseContactActivity
import com.ua.selvirex.contacthdwidgets.BindingHelper
import com.ua.selvirex.contacthdwidgets.EditSmsObserver
import com.ua.selvirex.contacthdwidgets.SmsBinding

class EditSmsActivity : BaseContactActivity() {

  companion object {
    const val DEFAULT_SMS_ACTION = 0
  }

  private val binding by lazy {
    BindingHelper.bindContentView(this, R.layout.activity_edit_sms) as SmsBinding
  }

  private var primaryAdapter: ArrayAdapter<String>? = null

  private var secondaryAdapter: ArrayAdapter<String>? = null

  override fun initContent() {
    // Radio 2 maps to 2, and an unchecked group (-1) maps to 0, matching DEFAULT_SMS_ACTION.
    viewModel.contact.actionIndex =
        when (binding.radioGroup.checkedRadioButtonId) {
          R.id.actionButtonRadio1 -> 1
          R.id.actionButtonRadio2 -> 2
          else -> 0
        }

    viewModel.save { finishWithSuccess() }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding.activity = this
    binding.viewModel = viewModel
    applyMaxWidth()

    viewModel.firstLiveData.observe(this, EditSmsObserver(this, 0))
    viewModel.secondLiveData.observe(this, EditSmsObserver(this, 1))
    viewModel.thirdLiveData.observe(this, EditSmsObserver(this, 2))
    viewModel.fifthLiveData.observe(this, EditSmsObserver(this, 3))
  }

}
