package unnamed;

import com.ua.selvirex.contacthdwidgets.ContactManager;

/** The stored contacts (the Contact table's DAO) and the phone's contacts they are read against. */
public final class ContactDataSource {
    public final ContactRepository2 repository;
    public final ContactManager contactManager;

    public ContactDataSource(ContactRepository2 repository, ContactManager contactManager) {
        this.repository = repository;
        this.contactManager = contactManager;
    }
}
