/*
 * Delivers contact and group load results to a ContactsViewModel, and kind picks the branch. A
 * list result is stored on the view model, and the filtered or combined list derived from it is
 * pushed to a LiveData. A failure posts an ErrorResult message on eventLiveData. Kinds 1 and 4
 * post the same contacts message. Kind 3 and the default both store groups, and the default also
 * updates syncEnabled.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContactsLoadCallback implements Function1 {
    public final byte kind;
    public final ContactsViewModel viewModel;

    public ContactsLoadCallback(ContactsViewModel contactsViewModel, byte kind) {
        this.kind = kind;
        this.viewModel = contactsViewModel;
    }

    @Override
    public final Object invoke(Object result) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ContactsViewModel contactsViewModel = this.viewModel;
        switch (kind) {
            case 0:
                List contactList = (List) result;
                // A null list throws NullPointerException here, before the view model is changed.
                contactList.getClass();
                // The list is stored before filterContacts is called, and the result of that call
                // is published, not the raw list.
                contactsViewModel.contacts = contactList;
                contactsViewModel.contactsLiveData.setValue(contactsViewModel.filterContacts());
                return unit;
            case 1:
                Throwable contactsError = (Throwable) result;
                contactsViewModel.eventLiveData.setValue(new ErrorResult("Contacts not found"));
                return unit;
            case 2:
                Throwable groupsError = (Throwable) result;
                contactsViewModel.eventLiveData.setValue(new ErrorResult("Groups not found"));
                return unit;
            case 3:
                List groupList = (List) result;
                groupList.getClass();
                contactsViewModel.groups = groupList;
                contactsViewModel.stateLiveData.setValue(contactsViewModel.combineLists());
                return unit;
            case 4:
                Throwable loadError = (Throwable) result;
                contactsViewModel.eventLiveData.setValue(new ErrorResult("Contacts not found"));
                return unit;
            default:
                List loadedGroups = (List) result;
                loadedGroups.getClass();
                contactsViewModel.groups = loadedGroups;
                contactsViewModel.stateLiveData.setValue(contactsViewModel.combineLists());
                // True only when at least one group was loaded, e.g. false for an empty result.
                contactsViewModel.syncEnabled.set(!loadedGroups.isEmpty());
                return unit;
        }
    }
}
