/*
 * Edit screen for a LINE chat action. In place of the usual contact picker it opens LINE's
 * shortcut-creation activity under request code 305 when that can be resolved, and shows a toast
 * otherwise. The result fills socialId and displayName, and if displayName is still empty
 * afterwards the screen closes. initContent records the chosen action and saves.
 */
package com.ua.selvirex.contacthdwidgets.screens.contact

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.BaseContactActivity
import com.ua.selvirex.contacthdwidgets.EditLineBinding
import com.ua.selvirex.contacthdwidgets.EditLineObserver
import com.ua.selvirex.contacthdwidgets.ToastRunnable
import com.ua.selvirex.contacthdwidgets.canResolveIntent

class EditLineActivity : BaseContactActivity() {

    val binding: EditLineBinding by lazy {
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_edit_line) as EditLineBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.activity = this
        binding.viewModel = contactViewModel

        applyMaxWidth()

        contactViewModel.primaryData.observe(this, EditLineObserver(this, 0))
        contactViewModel.quaternaryData.observe(this, EditLineObserver(this, 1))
    }

    override fun initContent() {
        // Only the first radio button gives 1; anything else gives 0.
        contactViewModel.contact.actionIndex =
            when (binding.actionRadioGroup.checkedRadioButtonId) {
                R.id.actionButtonRadio1 -> 1
                else -> 0
            }

        contactViewModel.saveContact { finishWithSuccess() }
    }

    /**
     * Overrides the base picker so that choosing a contact goes to LINE's shortcut screen.
     */
    override fun startContactPicker() {
        val intent = Intent("android.intent.action.CREATE_SHORTCUT")
        intent.setClassName("jp.naver.line.android", "jp.naver.line.android.app.CreateShortcuts")
        // Checked first because startActivityForResult throws ActivityNotFoundException when no
        // activity handles the intent.
        if (canResolveIntent(this, intent)) {
            startActivityForResult(intent, 305)
        } else {
            runOnUiThread(ToastRunnable(this, R.string.toast_application_not_found, 0, 1))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 305) {
            // LINE's shortcut picker answers with the chat's name and a shortcut intent whose
            // shortcutTargetId is the chat: that id is the action's social id.
            if (resultCode == RESULT_OK && data != null) {
                val lineId = data.getParcelableExtra<Intent>(Intent.EXTRA_SHORTCUT_INTENT)?.getStringExtra("shortcutTargetId")
                // Both fields are set only when an id came back, so a result without one leaves
                // the contact as it was.
                if (!TextUtils.isEmpty(lineId)) {
                    contactViewModel.contact.socialId = lineId
                    contactViewModel.contact.displayName = data.getStringExtra(Intent.EXTRA_SHORTCUT_NAME)
                }
            }
            // This runs on cancel too: a contact that has no displayName after the picker returns
            // closes the screen, while one already named stays open.
            if (TextUtils.isEmpty(contactViewModel.contact.displayName)) {
                finish()
            }
        }
        // Called for every request code, so results other than 305 still reach the base
        // implementation.
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        const val REQUEST_CODE_EDIT_LINE = 0
    }
}
