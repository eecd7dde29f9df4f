package unnamed;

import androidx.room.util.DBUtil;

import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Completable;

/**
 * Sync contacts: every stored user is rebuilt from its phone contact (name, photos, syncable
 * contacts) and saved. The settings screen's "sync contacts" and the editor (once the contacts
 * permission is granted) run it.
 */
public final class ContactsSync {
    public final WidgetUserRepository repository;
    public final ContactSyncer contactSyncer;

    public ContactsSync(WidgetUserRepository repository, ContactSyncer contactSyncer) {
        this.repository = repository;
        this.contactSyncer = contactSyncer;
    }

    /** The sync as a Completable (subscribe off the main thread). */
    public Completable sync() {
        return Completable.fromAction(this::syncUsers);
    }

    @SuppressWarnings("unchecked")
    public void syncUsers() {
        List<User> stored = (List<User>) DBUtil.performBlocking(repository.userDao.database, true, false,
                new DatabaseCallback5("SELECT * FROM User ORDER BY name ASC", Collections.emptyList(), 0, 0));
        List<String> ids = new ArrayList<>();
        for (User user : stored) {
            ids.add(user.getId());
        }
        for (User user : (List<User>) repository.getUsers(ids, 0, true)) {
            contactSyncer.refreshUser(user);
            DBUtil.performBlocking(repository.userDao.database, false, true, new SimCardPhoneQuery(user.getId(), (byte) 0));
            repository.userDao.insertAdapter.insert(user);
            for (Contact contact : user.getContacts().values()) {
                repository.userDao.database.getContactDao().insertAdapter.insert(contact);
            }
        }
    }
}
