/*
 * Edit screen that takes a nickname, stores it as skypeName and builds a profile URL from it into
 * nickname. A single MultiTaskHandler observes primaryData. initContent refuses empty input with a
 * toast. Otherwise it sets both fields and the action index, then saves.
 */
package com.ua.selvirex.contacthdwidgets.screens.contact

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.BaseContactActivity
import com.ua.selvirex.contacthdwidgets.EditInstagramBinding
import com.ua.selvirex.contacthdwidgets.MultiTaskHandler
import com.ua.selvirex.contacthdwidgets.showShortToast

class EditInstagramActivity : BaseContactActivity() {

    val binding: EditInstagramBinding by lazy {
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_edit_instagram) as EditInstagramBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.activity = this
        binding.viewModel = contactViewModel

        applyMaxWidth()

        contactViewModel.primaryData.observe(this, MultiTaskHandler(this))
    }

    override fun initContent() {
        val skypeName = binding.nicknameEditText.text.toString().trim()
        // The early return leaves the contact untouched and the screen open.
        if (TextUtils.isEmpty(skypeName)) {
            showShortToast(R.string.toast_enter_nickname)
            return
        }
        contactViewModel.contact.skypeName = skypeName
        contactViewModel.contact.nickname = "https://www.instagram.com/$skypeName"
        // Only the first radio button gives 1; anything else gives 0.
        contactViewModel.contact.actionIndex =
            when (binding.actionRadioGroup.checkedRadioButtonId) {
                R.id.actionButtonRadio1 -> 1
                else -> 0
            }

        contactViewModel.saveContact { finishWithSuccess() }
    }

    companion object {
        const val REQUEST_CODE_EDIT_INSTAGRAM = 0
    }
}
