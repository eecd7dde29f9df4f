/*
 * Base screen for editing one widget contact. On create it requests runtime permissions that
 * depend on the contact type. It then sends the user to a system contact picker or to a social
 * friend list, and copies the chosen result into contactViewModel.contact. onActivityResult fills
 * the contact, saves it through addressSubject, publishes its display name on simSubject's sibling
 * simNamesSubject and reloads the view model's data. Subclasses supply initContent, which runs
 * after permissions are granted and again whenever simSubject emits. A cancelled pick closes the
 * screen if the contact still has no lookup key or social id.
 */
package com.ua.selvirex.contacthdwidgets

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.PopupMenu
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.data.models.SocialFriend
import com.ua.selvirex.contacthdwidgets.data.models.SystemContact
import com.ua.selvirex.contacthdwidgets.enums.ContactType
import com.ua.selvirex.contacthdwidgets.screens.socialfriends.SelectSocialFriendsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseContactEditActivity : BaseActivity() {

    /**
     * Scoped to this activity through the viewModels delegate, so the contact being edited lives
     * across configuration changes and is shared with subclasses.
     */
    val contactViewModel by viewModels<ContactViewModel>()

    /**
     * No branch of onActivityResult handles this request code, so its result falls into the else
     * branch, which only saves and republishes on RESULT_OK.
     */
    fun launchRequestScreen() {
        startScreenForResult(380)
    }

    /**
     * Receives results from the screens started by startContactPicker: 304 for the system contact
     * picker and 307 for the social friend list. Any other code takes the else branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val dataSource = contactViewModel.contactManager

        val simNamesSubject = contactViewModel.simNamesSubject

        val addressSubject = contactViewModel.addressSubject

        when (requestCode) {
            304 -> {
                // Only a successful result with data changes the contact; the finish check after
                // this block runs on cancel as well.
                if (resultCode == RESULT_OK && data != null) {
                    val systemContact = data.getSerializableExtra("system_contact") as SystemContact
                    with(contactViewModel.contact) {
                        this.contactId = systemContact.contactId
                        this.lookupKey = systemContact.lookupKey
                        this.name = systemContact.name
                        this.largePhotoUri = systemContact.photoUri
                        this.thumbnailPhotoUri = systemContact.thumbnailPhotoUri
                    }
                    // The contact type decides which extra field is copied. Phone-based types take
                    // the picked contact's first phone entry, EMAIL takes its first email address
                    // found through its contact id, and SKYPE takes additionalData as the
                    // nickname. Every other type keeps only the name and photo fields set above.
                    val contactType = contactViewModel.contactType
                    when {
                        contactType == ContactType.CALL || contactType == ContactType.SMS || contactType == ContactType.GOOGLE_MEET || contactType == ContactType.VIBER || contactType == ContactType.SIGNAL || contactType == ContactType.WHATSAPP || contactType == ContactType.WHATSAPP_BUSINESS -> {
                            val phoneEntries = dataSource.getPhoneEntriesByLookupKey(systemContact.lookupKey)
                            // An empty phone list leaves any earlier phoneNumber unchanged.
                            if (phoneEntries.isNotEmpty()) {
                                contactViewModel.contact.phoneNumber =
                                    phoneEntries[0].phoneNumber
                            }
                        }
                        contactType == ContactType.EMAIL -> {
                            val contactId: Long? = dataSource.findContactIdByLookupKey(systemContact.lookupKey)
                            // If the lookup key no longer resolves to a contact id, the list is
                            // empty and the email stays as it was.
                            val emailEntries: List<EmailEntry> = contactId?.let { dataSource.getEmailEntries(it) } ?: emptyList()
                            if (emailEntries.isNotEmpty()) {
                                contactViewModel.contact.email = emailEntries[0].address
                            }
                        }
                        contactType == ContactType.SKYPE -> {
                            contactViewModel.contact.nickname = systemContact.additionalData
                        }
                    }
                    // The updated contact is stored and its display name published, then each kind
                    // of contact data is reloaded for the new selection.
                    addressSubject.save(contactViewModel.contact)
                    simNamesSubject.publish(contactViewModel.getDisplayName())
                    contactViewModel.loadContactData()
                    contactViewModel.loadSimCardPhones()
                    contactViewModel.loadEmailContact()
                    contactViewModel.loadWebSiteContact()
                    contactViewModel.loadAddressContact()
                }

                // This runs on every result code. Cancelling while no contact was ever chosen
                // closes the editor, but cancelling over an existing contact keeps it open.
                if (contactViewModel.contact.lookupKey.isNullOrEmpty()) {
                    finish()
                }
            }
            307 -> {
                if (resultCode == RESULT_OK && data != null) {
                    val socialFriend = data.getSerializableExtra("social_friend") as SocialFriend
                    contactViewModel.contact.socialId = socialFriend.id
                    contactViewModel.contact.name = socialFriend.name
                    contactViewModel.contact.nickname = socialFriend.nickname
                    contactViewModel.contact.smallPhotoUrl = socialFriend.smallPhotoUrl
                    contactViewModel.contact.middlePhotoUrl = socialFriend.middlePhotoUrl
                    contactViewModel.contact.largePhotoUrl = socialFriend.largePhotoUrl
                    contactViewModel.contact.profileUrl = socialFriend.profileUrl
                    contactViewModel.contact.chatUrl = socialFriend.chatUrl
                    contactViewModel.contact.phoneNumber = socialFriend.phoneNumber

                    // The friend is tied to a device contact only through its phone number.
                    // Without one, the lookup key is cleared so the contact does not stay linked
                    // to an earlier device contact.
                    val phoneNumber = socialFriend.phoneNumber
                    if (!phoneNumber.isNullOrEmpty()) {
                        contactViewModel.contact.lookupKey =
                            dataSource.getLookupKeyByPhoneNumber(phoneNumber)
                    } else {
                        contactViewModel.contact.lookupKey = null
                    }

                    addressSubject.save(contactViewModel.contact)
                    simNamesSubject.publish(contactViewModel.getDisplayName())
                    // Unlike the system-contact branch, only loadContactData is reloaded here.
                    contactViewModel.loadContactData()
                }

                // This follows the same rule as the system-contact branch: if there is still no
                // social id after the result, nothing was ever chosen and the screen closes.
                if (TextUtils.isEmpty(contactViewModel.contact.socialId)) {
                    finish()
                }
            }
            else -> {
                if (resultCode == RESULT_OK && data != null) {
                    addressSubject.save(contactViewModel.contact)
                    simNamesSubject.publish(contactViewModel.getDisplayName())
                }
            }
        }
    }

    /**
     * Builds the screen's content. It is called once the requested permissions are granted and
     * again on each simSubject emission.
     */
    abstract fun initContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // CALL and SMS need the base and extra permission sets, and the other listed types need
        // only the base set. Types not listed, such as VK, ODKL, TELEGRAM and LINE, leave this
        // null.
        var neededPermissions: Array<String>? = null

        when (contactViewModel.contactType) {
            ContactType.CALL,
            ContactType.SMS -> neededPermissions = arrayOf(
                *ActivityTargets.basePermissions,
                *ActivityTargets.extraPermissions
            )
            ContactType.EMAIL,
            ContactType.WEB_SITE,
            ContactType.ADDRESS,
            ContactType.WHATSAPP,
            ContactType.WHATSAPP_BUSINESS,
            ContactType.VIBER,
            ContactType.SIGNAL,
            ContactType.SKYPE,
            ContactType.GOOGLE_MEET -> neededPermissions =
                ActivityTargets.basePermissions
        }

        // With permissions to request, content is built only once they are granted, and a denial
        // closes the screen. Without them, contacts of the type load at once and any message from
        // that load is shown as a toast.
        if (neededPermissions != null) {
            ActivityTargets.requestPermissions(
                this,
                onGranted = { initContent() },
                onDenied = { finish() },
                *neededPermissions
            )
        } else {
            contactViewModel.loadContactsByType()
            if (contactViewModel.toastText.isNotEmpty()) {
                showToast(contactViewModel.toastText)
            }
        }

        // This is registered in both branches above, so content is rebuilt each time the view
        // model emits on simSubject.
        contactViewModel.simSubject.observe(this) {
            initContent()
        }
    }

    /**
     * Opens the picker that matches the contact type. It is open so subclasses can replace it, and
     * LINE screens must replace it because the base version throws for that type.
     */
    open fun startContactPicker() {
        contactViewModel.contactType.let { type ->
            when (type) {
                ContactType.CALL,
                ContactType.SMS,
                ContactType.EMAIL,
                ContactType.WEB_SITE,
                ContactType.ADDRESS,
                ContactType.WHATSAPP,
                ContactType.WHATSAPP_BUSINESS,
                ContactType.VIBER,
                ContactType.SIGNAL,
                ContactType.SKYPE,
                ContactType.GOOGLE_MEET -> startActivityForResult(
                    ContactPickerIntent.create(this, type),
                    304
                )
                // Social types need a connection. Without one, a toast is shown and no screen
                // starts.
                ContactType.VK,
                ContactType.ODKL,
                ContactType.TELEGRAM -> if (isConnected) {
                    val intent = Intent(this, SelectSocialFriendsActivity::class.java)
                    intent.putExtra("contact_type_id", type.id)
                    val photoOnly = false
                    intent.putExtra("photo_only", photoOnly)
                    startActivityForResult(intent, 307)
                } else {
                    showToastResource(R.string.no_internet_connection)
                }
                ContactType.LINE -> throw Exception("Function should be overridden")
                else -> {
                }
            }
        }
    }

    /**
     * Reports RESULT_OK to the caller before closing, so the caller can tell a confirmed edit from
     * a plain back press.
     */
    fun finishWithResult() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Popup menu with two actions: pick another contact through startContactPicker, or remove the
     * current one. Returning false for any other item leaves it unhandled.
     */
    fun showContextMenu(contextMenuButton: View) {
        PopupMenu(this, contextMenuButton).apply {
            menuInflater.inflate(R.menu.menu_edit_contact, menu)
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.add_new_contact -> {
                        startContactPicker()
                        true
                    }
                    R.id.remove_contact -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            finish()
                            contactViewModel.removeContact()
                        }
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
        }.show()
    }
}
