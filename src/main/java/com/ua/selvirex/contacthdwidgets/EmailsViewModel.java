package com.ua.selvirex.contacthdwidgets;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import io.reactivex.rxjava3.core.Single;

import unnamed.CallableSingle;
import unnamed.CallbackObserver;
import unnamed.ErrorResult;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulerHolder;
import unnamed.SchedulingObserver;
import unnamed.ViewModelBase;

/**
 * The e-mails screen's state: the contact's addresses (itemsData, a list of EmailEntry) and
 * one-shot messages (events). The lookup runs once, when the view model is made.
 */
public final class EmailsViewModel extends ViewModelBase {
    public final ContactManager contactManager;
    public final pa1 itemsData = new pa1();
    public final pa1 events = new pa1();
    /** The addresses and the messages under the names the e-mails screen reads. */
    public final pa1 g = itemsData;
    public final pa1 h = events;
    public final String userId;
    public final String lookupKey;
    public final String email;
    /** Shows the list's check box when set; no caller sets it, so the divider shows instead. */
    public Integer selectedPosition;
    public boolean checked;

    public EmailsViewModel(SavedStateHandle savedState, ContactManager contactManager) {
        this.contactManager = contactManager;
        String user = (String) savedState.get("user_id");
        this.userId = user == null ? "" : user;
        String lookup = (String) savedState.get("lookup_key");
        this.lookupKey = lookup == null ? "" : lookup;
        String address = (String) savedState.get("email");
        this.email = address == null ? "" : address;
        // The addresses are read on the io scheduler; both outcomes arrive on the main thread.
        Single single = new CallableSingle(new ContactLookupCallable(contactManager, lookupKey, 1), (byte) 1)
                .subscribeOn(SchedulerHolder.io);
        io.reactivex.rxjava3.functions.Consumer onSuccess = itemsData::setValue;
        io.reactivex.rxjava3.functions.Consumer onError = error -> events.setValue(new ErrorResult("Get emails error"));
        CallbackObserver observer = new CallbackObserver(onSuccess, onError, (byte) 2);
        single.subscribe(new SchedulingObserver(observer, MainThreadSchedulers.mainThread()));
        disposables.add(observer);
    }
}
