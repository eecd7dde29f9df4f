package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.ua.selvirex.contacthdwidgets.ContactLookupCallable;
import com.ua.selvirex.contacthdwidgets.ContactManager;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

/**
 * The postal addresses screen's state: the contact's addresses (itemsData) and one-shot messages (events).
 */
public final class AddressesViewModel extends ViewModelBase {
    public boolean finished;
    public final ContactManager contactManager;
    public final MutableLiveData itemsData;
    public final MutableLiveData events;
    public final String userId;
    public final String address;
    public final Integer appWidgetId;

    public AddressesViewModel(SavedStateHandle savedState, ContactManager contactManager) {
        this.contactManager = contactManager;
        this.itemsData = new MutableLiveData();
        this.events = new MutableLiveData();
        String user = (String) savedState.get("user_id");
        // Missing saved values fall back to empty strings, so userId, address and lookupKey are never
        // null. appWidgetId may be null.
        this.userId = user == null ? "" : user;
        Long contactId = (Long) savedState.get("contact_id");
        String lookup = (String) savedState.get("lookup_key");
        String lookupKey = lookup == null ? "" : lookup;
        String link = (String) savedState.get("address");
        this.address = link != null ? link : "";
        this.appWidgetId = (Integer) savedState.get("appWidgetId");
        // The lookup runs on the io scheduler, and both outcomes are delivered on the main thread.
        ContactLookupCallable call = new ContactLookupCallable(contactManager, lookupKey, 4);
        Single single = new CallableSingle(call, (byte) 1).subscribeOn(SchedulerHolder.io);
        Scheduler mainScheduler = MainThreadSchedulers.mainThread();
        // The addresses go to itemsData; a failure becomes a message.
        io.reactivex.rxjava3.functions.Consumer onSuccess = itemsData::setValue;
        io.reactivex.rxjava3.functions.Consumer onError = error -> events.setValue(new ErrorResult("Get address error"));
        CallbackObserver observer = new CallbackObserver(onSuccess, onError, (byte) 2);
        // A NullPointerException passes through unchanged. Any other Throwable is wrapped in one,
        // so subscribe failures surface as a NullPointerException.
        try {
            single.subscribe(new SchedulingObserver(observer, mainScheduler));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw e;
        }
        // The observer is kept in disposables so it can be disposed with the view model's other
        // subscriptions.
        disposables.add(observer);
    }
}
