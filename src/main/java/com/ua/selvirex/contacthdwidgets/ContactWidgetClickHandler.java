package com.ua.selvirex.contacthdwidgets;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.ua.selvirex.contacthdwidgets.data.db.table.WidgetClickAction;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import unnamed.BroadcastUtils;
import unnamed.CallbackObserver;
import unnamed.ContactIntents;
import unnamed.ErrorConsumer;
import unnamed.ErrorResult;
import unnamed.MainThreadSchedulers;
import unnamed.PhoneEntry;
import unnamed.SchedulerHolder;
import unnamed.SchedulingObserver;

/**
 * The phone numbers screen's state: it reads the widget's saved arguments once, lists the contact's
 * numbers, and records the number clicked as the widget button's action before handing control to
 * the caller's follow-up.
 */
public final class ContactWidgetClickHandler extends BaseViewModel {
    public final Integer appWidgetId;
    public final BroadcastUtils broadcastUtils;
    public final ContactManager contactManager;
    public final ContactType contactType;
    /** One-shot messages (ErrorResult) for the screen. */
    public final MutableLiveData completedClicks;
    /** The contact's numbers (PhoneEntry). */
    public final MutableLiveData contactListSubject;
    public final ContactIntents intentManager;
    public final String lookupKey;
    public final String phoneNumber;
    public boolean ready;
    public final WidgetClickActionDao widgetClickActionRepository;
    public final String userId;

    public ContactWidgetClickHandler(SavedStateHandle savedStateHandle, ContactManager contactManager, ContactIntents intentManager, BroadcastUtils broadcastUtils, WidgetClickActionDao widgetClickActionRepository) {
        super();
        g31.p("contactManager", contactManager);
        g31.p("intentManager", intentManager);
        g31.p("broadcastUtils", broadcastUtils);
        g31.p("widgetClickActionRepository", widgetClickActionRepository);
        this.contactManager = contactManager;
        this.intentManager = intentManager;
        this.broadcastUtils = broadcastUtils;
        this.widgetClickActionRepository = widgetClickActionRepository;
        this.completedClicks = new MutableLiveData();
        this.contactListSubject = new MutableLiveData();
        // A missing user id, lookup key or phone number becomes an empty string, so later length
        // checks never meet null.
        String userId = (String) savedStateHandle.get("user_id");
        this.userId = userId == null ? "" : userId;
        String lookupKey = (String) savedStateHandle.get("lookup_key");
        this.lookupKey = lookupKey == null ? "" : lookupKey;
        String phoneNumber = (String) savedStateHandle.get("phone_number");
        this.phoneNumber = phoneNumber == null ? "" : phoneNumber;
        // appWidgetId stays nullable. performAction saves nothing when it is absent.
        this.appWidgetId = (Integer) savedStateHandle.get("appWidgetId");
        this.contactType = ContactType.Companion.getTypeById((Integer) savedStateHandle.get("contact_type_id"));
    }

    /**
     * Saves a click action on the io scheduler and observes completion on the main scheduler
     * through a callback holding followUp. With an empty user id, ready false or no widget id,
     * nothing is saved and followUp runs at once.
     */
    public final void performAction(String phone, Function0 followUp) {
        g31.p("phone", phone);
        // ready gates saving. While it is false, every call goes straight to followUp.
        if (this.userId.length() > 0 && this.ready) {
            Integer widgetId = this.appWidgetId;
            if (widgetId != null) {
                WidgetClickAction widgetClickAction = new WidgetClickAction(widgetId.intValue(), this.userId, this.contactType, phone, false);
                WidgetClickActionDao dao = this.widgetClickActionRepository;
                Completable task = Completable.fromAction(() -> dao.insert(widgetClickAction)).subscribeOn(SchedulerHolder.io);
                Scheduler mainScheduler = MainThreadSchedulers.mainThread();
                // The widget shows the new action before the follow-up runs; a failed save is
                // shown as a message and the follow-up still runs.
                CallbackObserver actionConsumer = new CallbackObserver(new ErrorConsumer((kotlin.jvm.functions.Function1) error -> {
                    completedClicks.setValue(new ErrorResult(String.valueOf(((Throwable) error).getMessage())));
                    return followUp.invoke();
                }, 0), (io.reactivex.rxjava3.functions.Action) () -> {
                    broadcastUtils.updateWidget(widgetId.intValue());
                    followUp.invoke();
                }, (byte) 0);
                try {
                    task.subscribe(new SchedulingObserver(actionConsumer, mainScheduler));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    // Non-fatal failures are reported, then passed on wrapped in an unchecked exception
                    Exceptions.throwIfFatal(th);
                    RxJavaPlugins.onError(th);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                // The consumer is registered only after subscribe returns, so a failed subscribe
                // leaves nothing in disposables.
                this.disposables.add(actionConsumer);
                return;
            }
        }
        followUp.invoke();
    }

    /**
     * Lists the contact's numbers; without a phone contact (no lookup key) the one number the
     * screen was given. Clicks are recorded once the list is there.
     */
    public final void loadPhones() {
        if (TextUtils.isEmpty(this.lookupKey)) {
            this.contactListSubject.setValue(CollectionsKt.listOf(new PhoneEntry(this.phoneNumber, "")));
            this.ready = true;
            return;
        }
        String key = this.lookupKey;
        this.disposables.add(Single.fromCallable(() -> this.contactManager.getPhoneEntriesByLookupKey(key))
                .subscribeOn(SchedulerHolder.io).observeOn(MainThreadSchedulers.mainThread())
                .subscribe(list -> {
                    this.contactListSubject.setValue(list);
                    this.ready = true;
                }, error -> this.completedClicks.setValue(new ErrorResult("Get phones error"))));
    }
}
