/*
 * Saves a web address and an action choice on the contact. initContent takes the typed, trimmed
 * address when the contact's avatarUrl is null or empty, and otherwise takes the item selected in
 * the address spinner. It then maps the radio group to an action index and saves. onCreate binds
 * the layout and observes the first and fourth streams.
 */
package com.ua.selvirex.contacthdwidgets.screens.contact

import android.os.Bundle
import android.widget.ArrayAdapter
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.BaseContactActivity
import com.ua.selvirex.contacthdwidgets.BindingHelper
import com.ua.selvirex.contacthdwidgets.WebSiteBinding
import com.ua.selvirex.contacthdwidgets.WebSiteObserver

class EditWebSiteActivity : BaseContactActivity() {

  companion object {
    const val DEFAULT_WEBSITE_ACTION = 0
  }

  private val binding by lazy {
    BindingHelper.bindContentView(this, R.layout.activity_edit_web_site) as WebSiteBinding
  }

  private var siteAdapter: ArrayAdapter<String>? = null

  override fun initContent() {
    if (viewModel.contact.avatarUrl.isNullOrEmpty()) {
      viewModel.contact.website =
          binding.addressEditText.text.toString().trim()
    } else {
      // The spinner's adapter is fetched once and kept. If it is not an ArrayAdapter, the cast
      // yields null, the block below is skipped and website keeps its earlier value.
      siteAdapter = siteAdapter ?: binding.addressSpinner.adapter as? ArrayAdapter<String>
      siteAdapter?.apply {
        val pos = binding.addressSpinner.selectedItemPosition
        // selectedItemPosition is -1 when nothing is selected, so both bounds are checked; with a
        // count of 3, only positions 0 to 2 are accepted.
        if (pos >= 0 && count > pos) {
          viewModel.contact.website = getItem(pos)
        }
      }
    }

    // Only actionButtonRadio1 gives 1, and every other state, including no selection, gives 0,
    // which equals DEFAULT_WEBSITE_ACTION.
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

    viewModel.firstLiveData.observe(this, WebSiteObserver(this, 0))
    viewModel.fourthLiveData.observe(this, WebSiteObserver(this, 1))
  }

}
