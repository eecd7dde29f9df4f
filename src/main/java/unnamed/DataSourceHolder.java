package unnamed;

import com.ua.selvirex.contacthdwidgets.ContactManager;

/** The SIM chosen per phone number: the phone's contacts (their numbers) and the SimCardPhone table. */
public final class DataSourceHolder {
    public final ContactManager contactManager;
    public final SimCardDaoHolder daoHolder;
    public final SimCardDaoHolder holder;

    public DataSourceHolder(ContactManager contactManager, SimCardDaoHolder daoHolder) {
        this.contactManager = contactManager;
        this.daoHolder = this.holder = daoHolder;
    }
}
