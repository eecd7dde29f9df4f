/*
 * Shows the SIM cards for a phone number and contact type that arrive as intent extras. newIntent
 * packs those extras, and onCreate copies them into the view model, binds the layout to it and
 * attaches the list adapter. The cards load at once when phone permissions are held, otherwise
 * only after the placeholder's request succeeds. Two observers on the view model's live data, told
 * apart by their second argument, react to the card list and to messages.
 */
package com.ua.selvirex.contacthdwidgets.screens.simcards

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.ActivitySimCardsBinding
import com.ua.selvirex.contacthdwidgets.AppConstants
import com.ua.selvirex.contacthdwidgets.BaseActivity
import com.ua.selvirex.contacthdwidgets.DataBindingUtil
import com.ua.selvirex.contacthdwidgets.Permissions
import com.ua.selvirex.contacthdwidgets.PermissionUtils
import com.ua.selvirex.contacthdwidgets.SimCardSelectHandler
import com.ua.selvirex.contacthdwidgets.SimCardsAdapter
import com.ua.selvirex.contacthdwidgets.SimCardsObserver
import com.ua.selvirex.contacthdwidgets.SimCardsViewModel
import com.ua.selvirex.contacthdwidgets.WindowUtils
import com.ua.selvirex.contacthdwidgets.enums.ContactType
import javax.inject.Inject
import unnamed.PermissionHelper

class SimCardsActivity : BaseActivity() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Built on first access in onCreate, so factory must already be injected by then.
     */
    private val viewModel: SimCardsViewModel by viewModels { factory }

    private val binding: ActivitySimCardsBinding by lazy {
        // The first access, at the lifecycleOwner line, inflates the layout and sets it as the
        // content view.
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_sim_cards) as ActivitySimCardsBinding
    }

    lateinit var adapter: SimCardsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read the launch extras only once per view model instance
        val extras = intent.extras
        if (!viewModel.initialized) {
            viewModel.initialized = true
            if (extras != null) {
                // A missing number becomes an empty string, and a missing type id reaches
                // getTypeById as 0, the getInt default.
                viewModel.phoneNumber = extras.getString("phone_number") ?: ""
                viewModel.contactType = ContactType.getTypeById(extras.getInt("contact_type_id"))
            }
        }

        // Needed so live data bound in the layout updates the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        WindowUtils.setMaxWidth(this, AppConstants.MAX_ACTIVITY_WIDTH, 10)

        adapter = SimCardsAdapter(SimCardSelectHandler(this))
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter

        // Without phone permissions the cards are not loaded until the placeholder's button gets
        // them granted.
        if (PermissionUtils.hasPermissions(this, *Permissions.phonePermissions)) {
            viewModel.loadSimCards()
        } else {
            binding.noPermissionInclude.noPermissionLayout.visibility = View.VISIBLE
            binding.noPermissionInclude.button.setOnClickListener {
                // On denial the empty callback leaves the placeholder shown, so the button can be
                // pressed again.
                PermissionHelper.requestPermissions(this, {
                    binding.noPermissionInclude.noPermissionLayout.visibility = View.GONE
                    viewModel.loadSimCards()
                }, {}, *Permissions.phonePermissions)
            }
        }

        viewModel.simCardsLiveData.observe(this, SimCardsObserver(this, 0))
        viewModel.messageLiveData.observe(this, SimCardsObserver(this, 1))
    }

    companion object {

        const val initialValue = 0

        /**
         * A null phoneNumber is stored as a null extra and read back in onCreate as an empty
         * string.
         */
        fun newIntent(context: Context, phoneNumber: String?, contactType: ContactType): Intent {
            return Intent(context, SimCardsActivity::class.java).apply {
                putExtra("phone_number", phoneNumber)
                putExtra("contact_type_id", contactType.id)
            }
        }

    }

}
