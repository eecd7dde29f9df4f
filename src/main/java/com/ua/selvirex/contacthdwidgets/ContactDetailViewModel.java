package com.ua.selvirex.contacthdwidgets;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import io.reactivex.rxjava3.core.Single;

import unnamed.CallableSingle;
import unnamed.CallbackObserver;
import unnamed.ContactIntents;
import unnamed.ErrorResult;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulerHolder;
import unnamed.SchedulingObserver;
import unnamed.ViewModelBase;

/**
 * The call log screen's state: the calls with the contact's numbers (callLogs, a list of
 * CallLogModel, newest first, at most 100) and one-shot messages (events). A missing contact_id
 * becomes 0 and a missing lookup_key an empty string.
 */
public final class ContactDetailViewModel extends ViewModelBase {
    public final ContactManager contactManager;
    public final ContactIntents intentRepository;
    public final MutableLiveData callLogs = new MutableLiveData();
    public final MutableLiveData events = new MutableLiveData();
    public final long contactId;
    public final String lookupKey;

    public ContactDetailViewModel(SavedStateHandle savedState, ContactManager contactManager, ContactIntents intentRepository) {
        this.contactManager = contactManager;
        this.intentRepository = intentRepository;
        Long id = (Long) savedState.get("contact_id");
        this.contactId = id == null ? 0L : id;
        String key = (String) savedState.get("lookup_key");
        this.lookupKey = key == null ? "" : key;
    }

    /** Reads the calls (needs the call-log permission) on the io scheduler; results on the main thread. */
    public final void loadContact() {
        Single single = new CallableSingle(new ContactLookupCallable(contactManager, lookupKey, 2), (byte) 1)
                .subscribeOn(SchedulerHolder.io);
        io.reactivex.rxjava3.functions.Consumer onSuccess = callLogs::setValue;
        io.reactivex.rxjava3.functions.Consumer onError = error -> events.setValue(new ErrorResult("Get call log error"));
        CallbackObserver observer = new CallbackObserver(onSuccess, onError, (byte) 2);
        single.subscribe(new SchedulingObserver(observer, MainThreadSchedulers.mainThread()));
        disposables.add(observer);
    }
}
