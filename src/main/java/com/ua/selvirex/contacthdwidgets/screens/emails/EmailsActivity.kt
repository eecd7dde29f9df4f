/*
 * Shows a contact's email list: the first time a ContactEditorViewModel is set up, it copies the
 * launch extras into it and starts an RxJava load of that contact's emails. The load runs on the
 * IO scheduler, and its result is delivered on the main thread to EmailsSubscriber callbacks that
 * hold the view model. The activity then binds the layout to the view model and attaches an
 * EmailListAdapter to the RecyclerView. It also observes the view model's contactsData and
 * messageEvents through ValueObserver instances that hold this activity.
 */
package com.ua.selvirex.contacthdwidgets.screens.emails

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.ActivityEmailsBinding
import com.ua.selvirex.contacthdwidgets.AppConstants
import com.ua.selvirex.contacthdwidgets.BaseActivity
import com.ua.selvirex.contacthdwidgets.ContactEditorViewModel
import com.ua.selvirex.contacthdwidgets.DataBindingUtil
import com.ua.selvirex.contacthdwidgets.EmailClickListener
import com.ua.selvirex.contacthdwidgets.EmailListAdapter
import com.ua.selvirex.contacthdwidgets.EmailsSubscriber
import com.ua.selvirex.contacthdwidgets.AndroidSchedulers
import com.ua.selvirex.contacthdwidgets.IoSchedulers
import com.ua.selvirex.contacthdwidgets.ValueObserver
import com.ua.selvirex.contacthdwidgets.ViewModelLazy
import com.ua.selvirex.contacthdwidgets.WindowUtils
import javax.inject.Inject

class EmailsActivity : BaseActivity() {

    companion object {
        const val ZERO = 0
    }

    /**
     * Must be assigned before viewModel is first read, because the delegate calls the factory
     * lambda only at that moment; reading an unassigned lateinit throws.
     */
    @Inject lateinit var factory: ViewModelProvider.Factory
    val viewModel: ContactEditorViewModel by ViewModelLazy(
        ContactEditorViewModel::class,
        { viewModelStore },
        { factory }
    )
    /**
     * The layout is inflated and set as the content view only when binding is first touched, which
     * happens after the email load has started.
     */
    val binding: ActivityEmailsBinding by lazy {
        DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_emails
        ) as ActivityEmailsBinding
    }
    lateinit var adapter: EmailListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val emailsViewModel = viewModel
        val extras = intent.extras
        // the launch extras are applied only once per view model
        if (!emailsViewModel.isInitialized) {
            emailsViewModel.isInitialized = true
            // A missing extra becomes an empty string rather than null.
            emailsViewModel.userId = extras?.getString("user_id") ?: ""
            extras?.getLong("contact_id")
            emailsViewModel.lookupKey = extras?.getString("lookup_key") ?: ""
            emailsViewModel.email = extras?.getString("email") ?: ""
            // Both callbacks share the view model and differ only by index: the first gets emitted
            // items and the second gets errors.
            emailsViewModel.addDisposable(
                emailsViewModel.repository.getContactEmails(emailsViewModel.lookupKey)
                    .subscribeOn(IoSchedulers.IO)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(EmailsSubscriber(emailsViewModel, 0), EmailsSubscriber(emailsViewModel, 1))
            )
        }
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        WindowUtils.setMaxWidth(this, AppConstants.MAX_ACTIVITY_WIDTH, 10)
        adapter = EmailListAdapter(EmailClickListener(this))
        // The list's changes are declared not to alter the RecyclerView's own size, so it can skip
        // re-measuring itself.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        // Both observers wrap this activity and differ only by their index.
        viewModel.contactsData.observe(
            this,
            ValueObserver(this, 0)
        )
        viewModel.messageEvents.observe(
            this,
            ValueObserver(this, 1)
        )
    }

}
