package unnamed;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.room.util.DBUtil;

import com.ua.selvirex.contacthdwidgets.BaseViewModel;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;

import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.functions.Function0;

/**
 * The contact's screen's view model: one stored contact (extra user_id), read again whenever the
 * users or contacts change (its action screens save there); its sync with the phone's contact,
 * its deletion and the order of its flower menu, each stored and followed by a redraw of the
 * widgets.
 */
public final class UserViewModel extends BaseViewModel {
    public final String userId;
    public final WidgetUserRepository userRepository;
    public final ContactRepository2 contactDao;
    public final ContactSyncer contactSyncer;
    public final ContactIntents contactIntentFactory;
    public final BroadcastUtils broadcastUtils;

    public final MutableLiveData<User> userLiveData = new MutableLiveData<>();
    public final MutableLiveData<java.util.Map> contactsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> syncLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> deleteLiveData = new MutableLiveData<>();

    public UserViewModel(SavedStateHandle handle, WidgetUserRepository userRepository, ContactRepository2 contactDao,
            ContactSyncer contactSyncer, ContactIntents contactIntentFactory, BroadcastUtils broadcastUtils) {
        String id = handle.get("user_id");
        this.userId = id != null ? id : "";
        this.userRepository = userRepository;
        this.contactDao = contactDao;
        this.contactSyncer = contactSyncer;
        this.contactIntentFactory = contactIntentFactory;
        this.broadcastUtils = broadcastUtils;
        disposables.add(MapUtils.createFlowable(userRepository.userDao.database, false, new String[]{"User", "Contact"}, connection -> Boolean.TRUE)
                .map(changed -> readUser())
                .filter(users -> !((List) users).isEmpty())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(users -> {
                    User user = (User) ((List) users).get(0);
                    userLiveData.setValue(user);
                    contactsLiveData.setValue(user.getContacts());
                }, error -> Log.w("UserScreen", "contact not read", (Throwable) error)));
    }

    public User getUser() {
        return userLiveData.getValue();
    }

    private List readUser() {
        return userRepository.getUsers(Collections.singletonList(userId), 0, true);
    }

    /** Syncs the contact with the phone's contact (names, numbers and the rest), stores it and redraws the widgets. */
    public void updateWidgets() {
        run(() -> {
            List users = readUser();
            if (!users.isEmpty()) {
                User user = (User) users.get(0);
                contactSyncer.refreshUser(user);
                store(user);
            }
        }, syncLiveData);
    }

    /** Deletes the contact with its contacts, redraws the widgets, then runs onDeleted. */
    public void deleteUser(Function0 onDeleted) {
        run(() -> {
            DBUtil.performBlocking(contactDao.database, false, true, new SimCardPhoneQuery(userId, (byte) 0));
            DBUtil.performBlocking(contactDao.database, false, true, new SimCardPhoneQuery(userId, (byte) 5));
        }, deleteLiveData, onDeleted);
    }

    /** Stores the order of the contact's flower menu (its contact type ids, joined with "_"). */
    public void saveFlowerMenuIds(List ids) {
        User user = getUser();
        if (user == null) {
            return;
        }
        user.setFlowerMenuIds(android.text.TextUtils.join("_", ids));
        run(() -> userRepository.userDao.insertAdapter.insert(user), null);
    }

    /** The user row, then its contacts in place of the stored ones. */
    private void store(User user) {
        userRepository.userDao.insertAdapter.insert(user);
        DBUtil.performBlocking(contactDao.database, false, true, new SimCardPhoneQuery(user.getId(), (byte) 0));
        for (Contact contact : user.getContacts().values()) {
            contactDao.insertAdapter.insert(contact);
        }
    }

    private void run(io.reactivex.rxjava3.functions.Action work, MutableLiveData<Boolean> done, Function0... then) {
        disposables.add(Completable.fromAction(work)
                .andThen(Completable.fromAction(broadcastUtils::sendUpdateBroadcast))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    if (done != null) {
                        done.setValue(Boolean.TRUE);
                    }
                    for (Function0 next : then) {
                        next.invoke();
                    }
                }, error -> {
                    Log.w("UserScreen", "contact not stored", error);
                    if (done != null) {
                        done.setValue(Boolean.FALSE);
                    }
                }));
    }
}
