/*
 * Edit screen with four action choices for this service. onCreate binds the layout, gives it this
 * activity and the view model, and registers observers on the first, second and fifth streams,
 * numbered 0 to 2. initContent converts the checked radio button into an action index from 0 to 3
 * and saves the contact.
 */
package com.ua.selvirex.contacthdwidgets.screens.contact

import android.os.Bundle
import android.widget.ArrayAdapter
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.BaseContactActivity
import com.ua.selvirex.contacthdwidgets.BindingHelper
import com.ua.selvirex.contacthdwidgets.TelegramBinding
import com.ua.selvirex.contacthdwidgets.TelegramObserver

class EditTelegramActivity : BaseContactActivity() {

  companion object {
    const val DEFAULT_TELEGRAM_ACTION = 0
  }

  private val binding by lazy {
    BindingHelper.bindContentView(this, R.layout.activity_edit_telegram) as TelegramBinding
  }

  private var spinnerAdapter: ArrayAdapter<String>? = null

  override fun initContent() {
    // actionButtonRadio3 gives 3, and no checked button gives 0, the value of
    // DEFAULT_TELEGRAM_ACTION.
    viewModel.contact.actionIndex =
        when (binding.radioGroup.checkedRadioButtonId) {
          R.id.actionButtonRadio1 -> 1
          R.id.actionButtonRadio2 -> 2
          R.id.actionButtonRadio3 -> 3
          else -> 0
        }

    viewModel.save { finishWithSuccess() }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding.activity = this
    binding.viewModel = viewModel
    applyMaxWidth()

    viewModel.firstLiveData.observe(this, TelegramObserver(this, 0))
    viewModel.secondLiveData.observe(this, TelegramObserver(this, 1))
    viewModel.fifthLiveData.observe(this, TelegramObserver(this, 2))
  }

}
