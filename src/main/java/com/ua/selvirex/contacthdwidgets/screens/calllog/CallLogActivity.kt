/*
 * Shows the call log for one contact in a list, reading the contact id and lookup key from the
 * launching intent into the view model only once. The layout is bound lazily on the first access
 * to binding, and that access also sets the content view. onCreate then fits the adapter, a
 * divider and an inset decoration onto the recycler view. Logs load only when call-log permission
 * is granted; otherwise a no-permission panel with a support button is shown. Two observers, told
 * apart by index 0 or 1, react to the view model's call logs and messages.
 */
package com.ua.selvirex.contacthdwidgets.screens.calllog

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.AdapterWrapper
import com.ua.selvirex.contacthdwidgets.AppConstants
import com.ua.selvirex.contacthdwidgets.BaseActivity2
import com.ua.selvirex.contacthdwidgets.CallLogAdapter
import com.ua.selvirex.contacthdwidgets.CallLogBinding
import com.ua.selvirex.contacthdwidgets.CallLogObserver
import com.ua.selvirex.contacthdwidgets.CallLogViewModel
import com.ua.selvirex.contacthdwidgets.ContactClickListener
import com.ua.selvirex.contacthdwidgets.DividerItemDecoration
import com.ua.selvirex.contacthdwidgets.NoPermissionClickListener
import com.ua.selvirex.contacthdwidgets.PermissionUtils
import com.ua.selvirex.contacthdwidgets.setMaxWidth
import javax.inject.Inject

class CallLogActivity : BaseActivity2() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    lateinit var adapter: CallLogAdapter

    /**
     * Built on first access, which also calls setContentView, so the first touch in onCreate after
     * super.onCreate is what puts the layout on screen.
     */
    val binding: CallLogBinding by lazy {
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_call_log) as CallLogBinding
    }

    /**
     * factory is read only when viewModel is first accessed, so it must be set before that first
     * read in onCreate.
     */
    val viewModel: CallLogViewModel by viewModels(
        factoryProducer = { factory })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val model = viewModel
        val extras = intent.extras
        // The view model outlives configuration changes, so this flag keeps a recreated activity
        // from overwriting its state with the intent extras again.
        if (!model.isInitialized) {
            model.isInitialized = true
            // The user id extra is read but not kept
            extras?.getString("user_id")
            // A missing extras bundle leaves contact id 0 and an empty lookup key.
            model.contactId = extras?.getLong("contact_id") ?: 0L
            model.lookupKey = extras?.getString("lookup_key") ?: ""
        }

        binding.activity = this
        binding.viewModel = viewModel

        setMaxWidth(AppConstants.MAX_ACTIVITY_WIDTH, 10)

        val listener = ContactClickListener(this)
        adapter = CallLogAdapter(this, listener)
        val inset = AdapterWrapper(adapter)
        val builder = DividerItemDecoration.Builder(this, adapter)
        // Every divider value is read through the builder's resources and then passed to the
        // constructor directly.
        builder.dividerSize = builder.resources.getDimensionPixelSize(R.dimen.one_px)
        builder.paddingStart = builder.resources.getDimensionPixelSize(R.dimen.call_log_divider_padding)
        builder.paddingEnd = builder.resources.getDimensionPixelSize(R.dimen.call_log_divider_padding)
        builder.dividerColor = builder.resources.getColor(R.color.dividerColor, null)
        val dividerItemDecoration = DividerItemDecoration(
            builder.adapter,
            builder.dividerSize,
            builder.paddingStart,
            builder.paddingEnd,
            builder.dividerColor
        )

        // The divider goes in first and the wrapper at index 1, so the inset comes after the
        // divider in the decoration order.
        binding.recyclerView.apply {
            setHasFixedSize(true)
            addItemDecoration(dividerItemDecoration)
            // Qualified with the activity because inside apply a bare adapter would name the
            // recycler view's own property.
            adapter = this@CallLogActivity.adapter
            addItemDecoration(inset, 1)
        }

        // Without permission nothing is loaded, but both observers below are still attached.
        if (PermissionUtils.hasCallLogPermission(this)) {
            viewModel.loadCallLogs()
        } else {
            binding.noPermissionInclude.noPermissionLayout.visibility = View.VISIBLE
            binding.noPermissionInclude.messageText.text =
                getString(R.string.permission_blocked_by_policy, "Google Play")
            binding.noPermissionInclude.supportButton.setText(R.string.support)
            binding.noPermissionInclude.supportButton.setOnClickListener(
                NoPermissionClickListener(this, 0)
            )
        }

        // LiveData hands its latest value to an observer once the lifecycle is active, so
        // registering after loadCallLogs loses no result.
        viewModel.callLogsLiveData.observe(this, CallLogObserver(this, 0))
        viewModel.messageLiveData.observe(this, CallLogObserver(this, 1))
    }

    companion object {
        const val REQUEST_CODE_CALL_LOG = 0
    }
}
