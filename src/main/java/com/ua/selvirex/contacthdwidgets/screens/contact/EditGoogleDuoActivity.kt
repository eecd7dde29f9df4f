/*
 * Edit screen for a Google Duo action with no text input of its own. Three observers, indexed 0 to
 * 2, follow primaryData, secondaryData and quaternaryData; tertiaryData is not observed.
 * initContent only records the chosen action and saves, finishing when the save callback runs.
 */
package com.ua.selvirex.contacthdwidgets.screens.contact

import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.BaseContactActivity
import com.ua.selvirex.contacthdwidgets.EditGoogleDuoBinding
import com.ua.selvirex.contacthdwidgets.EditGoogleDuoObserver

class EditGoogleDuoActivity : BaseContactActivity() {

    val binding: EditGoogleDuoBinding by lazy {
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_edit_google_duo) as EditGoogleDuoBinding
    }

    var typeAdapter: ArrayAdapter<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.activity = this
        binding.viewModel = contactViewModel

        applyMaxWidth()

        contactViewModel.primaryData.observe(this, EditGoogleDuoObserver(this, 0))
        contactViewModel.secondaryData.observe(this, EditGoogleDuoObserver(this, 1))
        contactViewModel.quaternaryData.observe(this, EditGoogleDuoObserver(this, 2))
    }

    override fun initContent() {
        // Radio buttons 1 and 2 give 1 and 2, and no choice or any other id gives 0.
        contactViewModel.contact.actionIndex =
            when (binding.actionRadioGroup.checkedRadioButtonId) {
                R.id.actionButtonRadio1 -> 1
                R.id.actionButtonRadio2 -> 2
                else -> 0
            }

        // The screen finishes only after the save reports back through the callback.
        contactViewModel.saveContact { finishWithSuccess() }
    }

    companion object {
        const val REQUEST_CODE_EDIT_GOOGLE_DUO = 0
    }
}
