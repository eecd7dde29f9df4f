/*
 * Edit screen that takes a numeric id typed into the nickname field; a single MultiTaskHandler
 * observes primaryData. initContent checks the input before saving. Empty input, or input with any
 * non-digit, shows a toast and saves nothing. Otherwise the same trimmed value is stored as both
 * displayName and twitterUsername, the action index is set from the radio group, and the contact
 * is saved.
 */
package com.ua.selvirex.contacthdwidgets.screens.contact

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.BaseContactActivity
import com.ua.selvirex.contacthdwidgets.EditFacebookBinding
import com.ua.selvirex.contacthdwidgets.MultiTaskHandler
import com.ua.selvirex.contacthdwidgets.showShortToast

class EditFacebookActivity : BaseContactActivity() {

    val binding: EditFacebookBinding by lazy {
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_edit_facebook) as EditFacebookBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.activity = this
        binding.viewModel = contactViewModel

        applyMaxWidth()

        contactViewModel.primaryData.observe(this, MultiTaskHandler(this))
    }

    override fun initContent() {
        val twitterUsername = binding.nicknameEditText.text.toString().trim()
        // The empty check has to come first, because isDigitsOnly returns true for an empty
        // string. For example, "12345" passes both checks, while "john.doe" fails the digit check.
        if (TextUtils.isEmpty(twitterUsername)) {
            showShortToast(R.string.enter_nickname_or_id)
        } else {
            if (!TextUtils.isDigitsOnly(twitterUsername)) {
                showShortToast(R.string.facebook_id_error)
            } else {
                contactViewModel.contact.displayName = twitterUsername
                contactViewModel.contact.twitterUsername = twitterUsername
                // Radio buttons 1 and 2 give 1 and 2, and anything else gives 0.
                contactViewModel.contact.actionIndex =
                    when (binding.actionRadioGroup.checkedRadioButtonId) {
                        R.id.actionButtonRadio1 -> 1
                        R.id.actionButtonRadio2 -> 2
                        else -> 0
                    }
                contactViewModel.saveContact { finishWithSuccess() }
            }
        }
    }

    companion object {
        const val REQUEST_CODE_EDIT_FACEBOOK = 0
    }
}
