package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.data.db.table.WidgetClickAction;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;

/**
 * Reads the widget's saved arguments once, then records click actions before handing control to
 * the caller's follow-up.
 */
public final class ContactWidgetClickHandler extends BaseViewModel {
    public final Integer appWidgetId;
    public final BroadcastUtils broadcastUtils;
    public final ContactRepository contactRepository;
    public final ContactDataSource contactManager;
    public final ContactType contactType;
    public final LiveEvent completedClicks;
    public final ContactListSubject contactListSubject;
    public final IntentManager intentManager;
    public final ContactNavigator intentRepository;
    public final String lookupKey;
    public final String phoneNumber;
    public final LiveEvent pendingClicks;
    public boolean ready;
    public final WidgetClickActionRepository widgetClickActionRepository;
    public final String userId;

    public ContactWidgetClickHandler(s42 savedStateHandle, ContactRepository contactRepository, ContactNavigator intentRepository, ContactDataSource contactManager, IntentManager intentManager, BroadcastUtils broadcastUtils, PreferenceManager2 preferenceManager, WidgetClickActionRepository widgetClickActionRepository) {
        super();
        g31.p("contactRepository", contactRepository);
        g31.p("intentRepository", intentRepository);
        g31.p("contactManager", contactManager);
        g31.p("intentManager", intentManager);
        g31.p("broadcastUtils", broadcastUtils);
        g31.p("preferenceManager", preferenceManager);
        g31.p("widgetClickActionRepository", widgetClickActionRepository);
        this.contactRepository = contactRepository;
        this.intentRepository = intentRepository;
        this.contactManager = contactManager;
        this.intentManager = intentManager;
        this.broadcastUtils = broadcastUtils;
        this.widgetClickActionRepository = widgetClickActionRepository;
        this.pendingClicks = new LiveEvent();
        this.completedClicks = new LiveEvent();
        this.contactListSubject = new ContactListSubject();
        // A missing user id, lookup key or phone number becomes an empty string, so later length
        // checks never meet null.
        String str = (String) savedStateHandle.a("user_id");
        this.userId = str == null ? "" : str;
        String str2 = (String) savedStateHandle.a("lookup_key");
        this.lookupKey = str2 == null ? "" : str2;
        String str3 = (String) savedStateHandle.a("phone_number");
        this.phoneNumber = str3 == null ? "" : str3;
        // appWidgetId stays nullable. performAction saves nothing when it is absent.
        this.appWidgetId = (Integer) savedStateHandle.a("appWidgetId");
        this.contactType = ContactType.Companion.getTypeById((Integer) savedStateHandle.a("contact_type_id"));
    }

    /**
     * Saves a click action on the io scheduler and observes completion on the main scheduler
     * through a callback holding function0. With an empty user id, ready false or no widget id,
     * nothing is saved and function0 runs at once.
     */
    public final void performAction(String str, fw0 function0) {
        g31.p("phone", str);
        // ready gates saving. While it is false, every call goes straight to function0.
        if (this.userId.length() > 0 && this.ready) {
            Integer num = this.appWidgetId;
            if (num != null) {
                WidgetClickAction widgetClickAction = new WidgetClickAction(num.intValue(), this.userId, this.contactType, str, false, 16, null);
                CompletableTask task = this.widgetClickActionRepository.save(widgetClickAction).runOn(WorkSchedulers.io);
                TaskScheduler mainScheduler = MainThreadScheduler.get();
                ClickActionCallback callback = new ClickActionCallback(this, function0, 4);
                ActionConsumer actionConsumer = new ActionConsumer(callback);
                try {
                    task.subscribe(new CompletableSwitchObserver(actionConsumer, mainScheduler));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    // Non-fatal failures are reported, then passed on wrapped in an unchecked exception
                    ActivityTargets.throwIfFatal(th);
                    StringFormatter.reportError(th);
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
        function0.invoke();
    }
}
