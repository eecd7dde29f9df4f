/*
 * Edit screen for a call action, built on the contactViewModel that BaseContactActivity shares.
 * onCreate binds the layout and registers one EditCallActivityConsumer per view-model stream,
 * indexed 0 to 3, so each consumer can tell which stream it is handling. initContent turns the
 * checked radio button into an action index and saves, finishing only when the save callback runs.
 * newIntent builds the launch intent with the user id and the call contact type.
 */
package com.ua.selvirex.contacthdwidgets.screens.contact

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.BaseContactActivity
import com.ua.selvirex.contacthdwidgets.EditCallActivityConsumer
import com.ua.selvirex.contacthdwidgets.EditCallBinding
import com.ua.selvirex.contacthdwidgets.enums.ContactType

class EditCallActivity : BaseContactActivity() {

    val binding: EditCallBinding by lazy {
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_edit_call) as EditCallBinding
    }

    var typeAdapter: ArrayAdapter<String>? = null
    var labelAdapter: ArrayAdapter<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.activity = this
        binding.viewModel = contactViewModel

        applyMaxWidth()

        contactViewModel.primaryData.observe(this, EditCallActivityConsumer(this, 0))
        contactViewModel.secondaryData.observe(this, EditCallActivityConsumer(this, 1))
        contactViewModel.tertiaryData.observe(this, EditCallActivityConsumer(this, 2))
        contactViewModel.quaternaryData.observe(this, EditCallActivityConsumer(this, 3))
    }

    override fun initContent() {
        // Radio buttons 1 to 3 map to indices 1 to 3, and any other id gives 0, including -1 when
        // nothing is checked.
        contactViewModel.contact.actionIndex =
            when (binding.actionRadioGroup.checkedRadioButtonId) {
                R.id.actionButtonRadio1 -> 1
                R.id.actionButtonRadio2 -> 2
                R.id.actionButtonRadio3 -> 3
                else -> 0
            }

        // finishWithSuccess runs only from the save callback, so the screen stays open until the
        // save reports back.
        contactViewModel.saveContact { finishWithSuccess() }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, userId: String): Intent {
            // Only user_id and contact_type_id are set, and no contact id.
            val intent = Intent(context, EditCallActivity::class.java)
            intent.putExtra("user_id", userId)
            intent.putExtra("contact_type_id", ContactType.CALL.id)
            return intent
        }

        const val REQUEST_CODE_EDIT_CALL = 0
    }
}
