/*
 * Edit screen for an email action on the shared contactViewModel. Two observers, indexed 0 and 1,
 * follow primaryData and extraData. initContent takes the address from one of two sources, chosen
 * by whether the contact has an avatarUrl. It then sets the action index from the radio group and
 * saves.
 */
package com.ua.selvirex.contacthdwidgets.screens.contact

import android.os.Bundle
import android.text.TextUtils
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.BaseContactActivity
import com.ua.selvirex.contacthdwidgets.EditEmailBinding
import com.ua.selvirex.contacthdwidgets.EditEmailObserver

class EditEmailActivity : BaseContactActivity() {

    val binding: EditEmailBinding by lazy {
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_edit_email) as EditEmailBinding
    }

    var labelAdapter: ArrayAdapter<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.activity = this
        binding.viewModel = contactViewModel

        applyMaxWidth()

        contactViewModel.primaryData.observe(this, EditEmailObserver(this, 0))
        contactViewModel.extraData.observe(this, EditEmailObserver(this, 1))
    }

    override fun initContent() {
        // With no avatarUrl, either null or empty, the typed text is trimmed and used; otherwise
        // the entry selected in the label spinner is used.
        if (TextUtils.isEmpty(contactViewModel.contact.avatarUrl)) {
            contactViewModel.contact.email = binding.valueEditText.text.toString().trim()
        } else {
            val adapter = labelAdapter
            // If labelAdapter is still null, or the position is out of range (a spinner with
            // nothing selected reports -1), email is left unchanged.
            if (adapter != null) {
                val position = binding.labelSpinner.selectedItemPosition
                if (position in 0 until adapter.count) {
                    contactViewModel.contact.email = adapter.getItem(position)
                }
            }
        }

        // Only the first radio button gives 1; any other choice, or none, gives 0.
        contactViewModel.contact.actionIndex =
            when (binding.actionRadioGroup.checkedRadioButtonId) {
                R.id.actionButtonRadio1 -> 1
                else -> 0
            }

        contactViewModel.saveContact { finishWithSuccess() }
    }

    companion object {
        const val REQUEST_CODE_EDIT_EMAIL = 0
    }
}
