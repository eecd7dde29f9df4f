/*
 * Edit screen with three action choices. initContent maps the checked radio button to index 0, 1
 * or 2 and saves the contact. onCreate binds the layout to this activity and the view model, then
 * observes the first and fifth streams with observers numbered 0 and 1.
 */
package com.ua.selvirex.contacthdwidgets.screens.contact

import android.os.Bundle
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.BaseContactActivity
import com.ua.selvirex.contacthdwidgets.BindingHelper
import com.ua.selvirex.contacthdwidgets.VkontakteBinding
import com.ua.selvirex.contacthdwidgets.VkontakteObserver

class EditVkontakteActivity : BaseContactActivity() {

  companion object {
    const val DEFAULT_VKONTAKTE_ACTION = 0
  }

  private val binding by lazy {
    BindingHelper.bindContentView(this, R.layout.activity_edit_vkontakte) as VkontakteBinding
  }

  override fun initContent() {
    // Any id other than the two listed, including -1 when none is checked, gives 0.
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

    viewModel.firstLiveData.observe(this, VkontakteObserver(this, 0))
    viewModel.fifthLiveData.observe(this, VkontakteObserver(this, 1))
  }

}
