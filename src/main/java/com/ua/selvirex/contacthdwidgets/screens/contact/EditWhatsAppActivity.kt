/*
 * Screen for editing a contact's WhatsApp action, built on the shared contact view model. onCreate
 * binds the layout to that model and routes the contact, message and finish streams to observers.
 * initContent turns the selected radio button into the contact's actionIndex, then saves.
 */
package com.ua.selvirex.contacthdwidgets.screens.contact

import android.os.Bundle
import android.widget.ArrayAdapter
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.ActivityEditWhatsappBinding
import com.ua.selvirex.contacthdwidgets.BaseContactActivity
import com.ua.selvirex.contacthdwidgets.DataBindingUtil
import com.ua.selvirex.contacthdwidgets.ValueObserver

class EditWhatsAppActivity : BaseContactActivity() {

    /**
     * Lazy, so the layout is inflated on first access in onCreate and reused afterwards.
     */
    val binding by lazy {
        DataBindingUtil.bindActivity(this, R.layout.activity_edit_whatsapp) as ActivityEditWhatsappBinding
    }

    lateinit var adapter: ArrayAdapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        super.applyMaxWidth()

        // The second argument selects which of the three streams the observer handles.
        viewModel.contactLiveData.observe(this, ValueObserver(this, 0))
        viewModel.messageLiveData.observe(this, ValueObserver(this, 1))
        viewModel.finishLiveData.observe(this, ValueObserver(this, 2))
    }

    override fun initContent() {
        // If no button is checked (id -1) or the id is unknown, the index falls back to
        // DEFAULT_ACTION, 0.
        viewModel.contact.actionIndex = when (binding.actionRadioGroup.checkedRadioButtonId) {
            R.id.actionButtonRadio1 -> 1
            R.id.actionButtonRadio2 -> 2
            else -> DEFAULT_ACTION
        }
        // The activity finishes only from save's callback, after the contact is written.
        viewModel.save {
            finishWithSuccess()
        }
    }

    companion object {
        const val DEFAULT_ACTION = 0
    }
}
