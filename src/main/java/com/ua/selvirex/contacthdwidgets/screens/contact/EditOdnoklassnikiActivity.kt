/*
 * Lets the user pick what a contact's action should be for this service and saves that choice.
 * onCreate binds the layout, hands it this activity and the shared view model, and attaches
 * observers to two view-model streams. initContent turns the checked radio button into an action
 * index and saves the contact.
 */
package com.ua.selvirex.contacthdwidgets.screens.contact

import android.os.Bundle
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.BaseContactActivity
import com.ua.selvirex.contacthdwidgets.BindingHelper
import com.ua.selvirex.contacthdwidgets.OdnoklassnikiBinding
import com.ua.selvirex.contacthdwidgets.OdnoklassnikiObserver

class EditOdnoklassnikiActivity : BaseContactActivity() {

  companion object {
    const val DEFAULT_ODNOKLASSNIKI_ACTION = 0
  }

  private val binding by lazy {
    BindingHelper.bindContentView(this,
        R.layout.activity_edit_odnoklassniki) as OdnoklassnikiBinding
  }

  override fun initContent() {
    // A group with nothing checked reports -1, which falls to 0, the same value as
    // DEFAULT_ODNOKLASSNIKI_ACTION.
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

    viewModel.firstLiveData.observe(this, OdnoklassnikiObserver(this, 0))
    viewModel.fifthLiveData.observe(this, OdnoklassnikiObserver(this, 1))
  }

}
