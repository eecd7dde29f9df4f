package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.ua.selvirex.contacthdwidgets.ContactManager;
import com.ua.selvirex.contacthdwidgets.data.models.ContactGroup;
import com.ua.selvirex.contacthdwidgets.data.models.SystemContact;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * The phone-contacts picker's state. With a contact type (an action being set up) it lists the
 * contacts that have data for that action; without one (importing contacts) it lists the phone's
 * contact groups and the contacts of the group chosen. The search and the contacts to leave out
 * filter what is shown.
 */
public final class ContactsViewModel extends ViewModelBase {
    public final ContactManager contactManager;
    public final ContactType contactType;
    public final long[] excludedContactIds;
    /** The lookup keys picked for import; they stay picked across searches and groups. */
    public final ArrayList selectedLookupKeys = new ArrayList();
    /** The groups, the contacts shown, and one-shot error messages (ErrorResult). */
    public final li1 stateLiveData = new li1();
    public final li1 contactsLiveData = new li1();
    public final li1 eventLiveData = new li1();
    /** The import's progress (the save button hides while it runs) and whether any group was found. */
    public final ObservableValue syncStatus = new ObservableValue(Boolean.FALSE);
    public final ObservableValue syncEnabled = new ObservableValue(Boolean.FALSE);
    public List groups = CollectionsKt.emptyList();
    public List contacts = CollectionsKt.emptyList();
    public ContactGroup currentGroup;
    public String searchQuery = "";

    public ContactsViewModel(SavedStateHandle state, ContactManager contactManager) {
        this.contactManager = contactManager;
        this.contactType = ContactType.Companion.getTypeById((Integer) state.get("contact_type_id"));
        long[] excluded = (long[]) state.get("exclude_contact_ids");
        this.excludedContactIds = excluded == null ? new long[0] : excluded;
    }

    private void load(Single single, byte onSuccess, byte onError) {
        disposables.add(single.subscribeOn(SchedulerHolder.io).observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new ErrorConsumer(new ContactsLoadCallback(this, onSuccess), 0), new ErrorConsumer(new ContactsLoadCallback(this, onError), 0)));
    }

    /** Contacts with data for the action; in import mode the groups, then the first group's contacts. */
    public void loadContacts() {
        if (contactType == ContactType.NONE) {
            load(Single.fromCallable(contactManager::getGroups), (byte) 5, (byte) 2);
        } else {
            load(Single.fromCallable(() -> contactManager.getContactsByType(contactType)), (byte) 0, (byte) 1);
        }
    }

    public void reload() {
        loadContacts();
    }

    public void selectGroup(ContactGroup group) {
        this.currentGroup = group;
        if (group != null) {
            load(Single.fromCallable(() -> contactManager.getContactsByGroup(group.getGroupId())), (byte) 0, (byte) 4);
        }
    }

    /** The groups as the spinner lists them; choosing the first starts the list. */
    public List combineLists() {
        if (currentGroup == null && !groups.isEmpty()) {
            selectGroup((ContactGroup) groups.get(0));
        }
        return groups;
    }

    /** The loaded contacts whose name holds the search, less the ones to leave out. */
    public List filterContacts() {
        ArrayList result = new ArrayList();
        for (Object element : contacts) {
            SystemContact contact = (SystemContact) element;
            if (searchQuery.length() != 0 && !StringsKt.contains(contact.getName(), searchQuery, true)) continue;
            boolean excluded = false;
            for (long id : excludedContactIds) {
                excluded |= id == contact.getContactId();
            }
            if (!excluded) result.add(contact);
        }
        return result;
    }
}
