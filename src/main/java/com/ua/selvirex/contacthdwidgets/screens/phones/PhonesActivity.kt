/*
 * Shows the phone numbers of one contact and hands each row action to its own handler.
 * createIntent packs the user id, lookup key, phone number and contact type id into extras.
 * onCreate copies them into PhonesViewModel once, then either builds a single item from the given
 * number or loads the contact's numbers through contactsRepository off the main thread. The layout
 * is bound to this activity and the view model, and two PhonesActivityObserver instances react to
 * the numbers list and to action events.
 */
package com.ua.selvirex.contacthdwidgets.screens.phones

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.ActivityPhonesBinding
import com.ua.selvirex.contacthdwidgets.AppConstants
import com.ua.selvirex.contacthdwidgets.BaseActivity
import com.ua.selvirex.contacthdwidgets.CopyDisplayNameHandler
import com.ua.selvirex.contacthdwidgets.CopyPhoneNumberHandler
import com.ua.selvirex.contacthdwidgets.MainThreadSchedulers
import com.ua.selvirex.contacthdwidgets.OpenSmsAppHandler
import com.ua.selvirex.contacthdwidgets.PhoneClickHandler
import com.ua.selvirex.contacthdwidgets.PhoneNumberAdapter
import com.ua.selvirex.contacthdwidgets.PhonesActivityObserver
import com.ua.selvirex.contacthdwidgets.PhonesViewModel
import com.ua.selvirex.contacthdwidgets.PhonesViewModelConsumer
import com.ua.selvirex.contacthdwidgets.RxSchedulers
import com.ua.selvirex.contacthdwidgets.SavePhoneHandler
import com.ua.selvirex.contacthdwidgets.VideoCallPhoneHandler
import com.ua.selvirex.contacthdwidgets.VoiceCallPhoneHandler
import com.ua.selvirex.contacthdwidgets.WindowUtils
import com.ua.selvirex.contacthdwidgets.canResolveIntent
import com.ua.selvirex.contacthdwidgets.enums.ContactType
import com.ua.selvirex.contacthdwidgets.showToast
import javax.inject.Inject

class PhonesActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * The contact id extra is written only when it is non-null. The type is stored by its id
         * and turned back into a ContactType by getTypeById in onCreate.
         */
        fun createIntent(
            context: Context,
            userId: String,
            contactId: Long?,
            lookupKey: String?,
            phoneNumber: String?,
            contactType: ContactType
        ): Intent {
            val intent = Intent(context, PhonesActivity::class.java)
            intent.putExtra("user_id", userId)
            if (contactId != null) {
                intent.putExtra("contact_id", contactId)
            }
            intent.putExtra("lookup_key", lookupKey)
            intent.putExtra("phone_number", phoneNumber)
            intent.putExtra("contact_type_id", contactType.id)
            return intent
        }

        /**
         * Launches the intent only when some app can resolve it, then closes this screen.
         * Otherwise the activity stays open and shows a not-found toast.
         */
        fun startOrShowError(activity: PhonesActivity, intent: Intent) {
            if (activity.canResolveIntent(intent)) {
                activity.startActivity(intent)
                activity.finish()
            } else {
                activity.showToast(R.string.toast_application_not_found)
            }
        }
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    val viewModel: PhonesViewModel by viewModels { factory }

    /**
     * Inflation and setContentView happen on first access, which is the assignment of
     * binding.activity in onCreate.
     */
    val binding: ActivityPhonesBinding by lazy {
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_phones) as ActivityPhonesBinding
    }
    lateinit var adapter: PhoneNumberAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intentExtras: Bundle? = intent.extras

        // Extras are applied to the view model only once
        if (!viewModel.savedState && intentExtras != null) {
            // The view model outlives activity recreation, so after a rotation this flag stays set
            // and the extras are not read or the numbers loaded again.
            viewModel.savedState = true

            viewModel.userId = intentExtras.getString("user_id") ?: ""

            @Suppress("UNUSED_VARIABLE")
            val contactId: Long = intentExtras.getLong("contact_id")

            viewModel.lookupKey = intentExtras.getString("lookup_key") ?: ""
            viewModel.selectedPhone = intentExtras.getString("phone_number") ?: ""
            viewModel.contactType = ContactType.getTypeById(intentExtras.getInt("contact_type_id"))

            // An empty lookup key gives no contact to query, so the list holds just one item
            // parsed from the passed phone number.
            if (viewModel.lookupKey.isEmpty()) {
                val singleNumber = listOf(viewModel.phoneParser.createPhoneItem(viewModel.selectedPhone))
                viewModel.numbers.postValue(singleNumber)
                viewModel.isNumbersLoaded.set(singleNumber.isNotEmpty())
            } else {
                // The repository query runs on the IO scheduler and its result is delivered on the
                // main thread. The consumer built with 0 receives the result and the one built
                // with 1 receives the error.
                viewModel.addDisposable(
                    viewModel.contactsRepository.getPhoneNumbers(viewModel.lookupKey, viewModel.contactType)
                        .subscribeOn(RxSchedulers.IO)
                        .observeOn(MainThreadSchedulers.mainThread())
                        .subscribe(PhonesViewModelConsumer(viewModel, 0), PhonesViewModelConsumer(viewModel, 1))
                )
            }
        }

        binding.activity = this
        binding.viewModel = viewModel

        WindowUtils.updateActivityForegroundLayout(this, maxSizeDp = AppConstants.MAX_ACTIVITY_WIDTH.toInt(), screenPaddingDp = 10)

        // Every row action gets its own handler built around this activity. The adapter also gets
        // the same contact type that was used for the query.
        adapter = PhoneNumberAdapter(
            viewModel.contactType,
            PhoneClickHandler(this),
            CopyPhoneNumberHandler(this),
            CopyDisplayNameHandler(this),
            SavePhoneHandler(this),
            VoiceCallPhoneHandler(this),
            VideoCallPhoneHandler(this),
            OpenSmsAppHandler(this)
        )
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter

        // Both observers are bound to this activity's lifecycle, so they receive updates only
        // while it is started and are removed when it is destroyed.
        viewModel.numbers.observe(this, PhonesActivityObserver(this, 0))
        viewModel.actionEvent.observe(this, PhonesActivityObserver(this, 1))
    }
}
