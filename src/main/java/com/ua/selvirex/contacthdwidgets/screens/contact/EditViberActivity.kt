/*
 * Edit screen offering five action choices, with indexes 0 to 4. initContent maps the checked
 * radio button to that index and saves the contact. onCreate binds the layout to this activity and
 * the view model, then registers observers on the first, second and fifth view-model streams, each
 * with its own number.
 */
package com.ua.selvirex.contacthdwidgets.screens.contact

import android.os.Bundle
import android.widget.ArrayAdapter
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.BaseContactActivity
import com.ua.selvirex.contacthdwidgets.BindingHelper
import com.ua.selvirex.contacthdwidgets.ViberBinding
import com.ua.selvirex.contacthdwidgets.ViberObserver

class EditViberActivity : BaseContactActivity() {

  companion object {
    const val DEFAULT_VIBER_ACTION = 0
  }

  private val binding by lazy {
    BindingHelper.bindContentView(this, R.layout.activity_edit_viber) as ViberBinding
  }

  private var spinnerAdapter: ArrayAdapter<String>? = null

  override fun initContent() {
    // For example, actionButtonRadio4 yields 4, and with nothing checked the group reports -1, so
    // the index becomes the default 0.
    viewModel.contact.actionIndex =
        when (binding.radioGroup.checkedRadioButtonId) {
          R.id.actionButtonRadio1 -> 1
          R.id.actionButtonRadio2 -> 2
          R.id.actionButtonRadio3 -> 3
          R.id.actionButtonRadio4 -> 4
          else -> 0
        }

    viewModel.save { finishWithSuccess() }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding.activity = this
    binding.viewModel = viewModel
    applyMaxWidth()

    viewModel.firstLiveData.observe(this, ViberObserver(this, 0))
    viewModel.secondLiveData.observe(this, ViberObserver(this, 1))
    viewModel.fifthLiveData.observe(this, ViberObserver(this, 2))
  }

}
