package unnamed;

import java.util.List;

/**
 * kind selects the branch. 0 stores contacts, 3 and higher store groups, and 1, 2 and 4 report a
 * fixed message while ignoring the Throwable.
 */
public final class ContactsLoadCallback implements dz0 {
    public final byte kind;
    public final ContactsViewModel viewModel;

    public ContactsLoadCallback(ContactsViewModel contactsViewModel, byte b) {
        this.kind = b;
        this.viewModel = contactsViewModel;
    }

    @Override
    public final Object i(Object obj) {
        byte b = this.kind;
        x53 unit = x53.a;
        ContactsViewModel contactsViewModel = this.viewModel;
        switch (b) {
            case 0:
                List contactList = (List) obj;
                contactList.getClass();
                contactsViewModel.contacts = contactList;
                contactsViewModel.contactsStream.emit(contactList);
                return unit;
            case 1:
                Throwable contactsError = (Throwable) obj;
                contactsViewModel.errorStream.emit(new ErrorResult("Contacts not found"));
                return unit;
            case 2:
                Throwable groupsError = (Throwable) obj;
                contactsViewModel.errorStream.emit(new ErrorResult("Groups not found"));
                return unit;
            case 3:
                List groupList = (List) obj;
                groupList.getClass();
                // Groups are stored before combineLists runs, so the combined emission includes
                // them.
                contactsViewModel.groups = groupList;
                contactsViewModel.combinedStream.emit(contactsViewModel.combineLists());
                return unit;
            case 4:
                Throwable loadError = (Throwable) obj;
                contactsViewModel.errorStream.emit(new ErrorResult("Contacts not found"));
                return unit;
            default:
                List loadedGroups = (List) obj;
                loadedGroups.getClass();
                contactsViewModel.groups = loadedGroups;
                contactsViewModel.combinedStream.emit(contactsViewModel.combineLists());
                // Emits true when at least one group loaded.
                contactsViewModel.emptyStream.emit(!loadedGroups.isEmpty());
                return unit;
        }
    }
}
