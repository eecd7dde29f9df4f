/*
 * Reads the screen's arguments from the saved state, runs a contact lookup on the io scheduler,
 * and delivers the result on the main thread. The subscription starts in the constructor, so
 * loading begins as soon as the view model exists. The observer is then kept in the disposables
 * from the base class.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.ua.selvirex.contacthdwidgets.ContactLookupCallable;
import com.ua.selvirex.contacthdwidgets.ContactManager;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

/**
 * The web sites screen's state: the contact's web sites (itemsData) and one-shot messages (events).
 */
public final class ContactWidgetViewModel2 extends ViewModelBase {
    public boolean finished;
    public final ContactManager contactManager;
    public final LiveData itemsData;
    public final LiveData events;
    /** The sites and the messages under the names the web sites screen reads. */
    public final LiveData contactLiveData;
    public final LiveData lookupLiveData;
    public final String userId;
    public final String url;
    public final Integer appWidgetId;

    public ContactWidgetViewModel2(SavedStateHandle savedState, ContactManager contactManager) {
        this.contactManager = contactManager;
        // Each pair of fields names the same LiveData object, so a value set on itemsData is also
        // seen through contactLiveData, and the same holds for events and lookupLiveData.
        this.itemsData = this.contactLiveData = new LiveData();
        this.events = this.lookupLiveData = new LiveData();
        // A missing user id, lookup key or url becomes an empty string. The Long and Integer
        // arguments are read as they are and can be null.
        String user = (String) savedState.get("user_id");
        this.userId = user == null ? "" : user;
        Long contactId = (Long) savedState.get("contact_id");
        String lookup = (String) savedState.get("lookup_key");
        String lookupKey = lookup == null ? "" : lookup;
        String link = (String) savedState.get("url");
        this.url = link != null ? link : "";
        this.appWidgetId = (Integer) savedState.get("appWidgetId");
        ContactLookupCallable call = new ContactLookupCallable(contactManager, lookupKey, 3);
        // subscribeOn moves the callable onto the io scheduler. SchedulingObserver hands each
        // outcome to the main-thread scheduler, so setValue runs on the main thread.
        Single single = new CallableSingle(call, (byte) 1).subscribeOn(SchedulerHolder.io);
        Scheduler mainScheduler = MainThreadSchedulers.mainThread();
        // The sites go to itemsData; a failure becomes a message.
        io.reactivex.rxjava3.functions.Consumer onSuccess = itemsData::setValue;
        io.reactivex.rxjava3.functions.Consumer onError = error -> events.setValue(new ErrorResult("Get web sites error"));
        CallbackObserver observer = new CallbackObserver(onSuccess, onError, (byte) 2);
        try {
            single.subscribe(new SchedulingObserver(observer, mainScheduler));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw e;
        }
        // The observer is added only after subscribe has returned without throwing.
        disposables.add(observer);
    }
}
