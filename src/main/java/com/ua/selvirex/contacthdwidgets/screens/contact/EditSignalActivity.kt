/*
 * Edit screen for a service with three action choices. onCreate binds the layout and sets this
 * activity and the view model on it. It then registers three observers on the first, second and
 * fifth view-model streams, numbered 0 to 2. initContent maps the checked radio button to an
 * action index and saves.
 */
package com.ua.selvirex.contacthdwidgets.screens.contact

import android.os.Bundle
import android.widget.ArrayAdapter
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.BaseContactActivity
import com.ua.selvirex.contacthdwidgets.BindingHelper
import com.ua.selvirex.contacthdwidgets.EditSignalConsumer
import com.ua.selvirex.contacthdwidgets.SignalBinding

class EditSignalActivity : BaseContactActivity() {

  companion object {
    const val DEFAULT_SIGNAL_ACTION = 0
  }

  private val binding by lazy {
    BindingHelper.bindContentView(this, R.layout.activity_edit_signal) as SignalBinding
  }

  private var spinnerAdapter: ArrayAdapter<String>? = null

  override fun initContent() {
    // For example, actionButtonRadio1 gives 1, while any other id, including -1 when none is
    // checked, gives 0.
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

    viewModel.firstLiveData.observe(this, EditSignalConsumer(this, 0))
    viewModel.secondLiveData.observe(this, EditSignalConsumer(this, 1))
    viewModel.fifthLiveData.observe(this, EditSignalConsumer(this, 2))
  }
}
