/*
 * Turns a widget click intent into a contact action. It reads the widget id, user id, widget type
 * and click action from extras, and with no user id it only runs the optional block. Otherwise it
 * updates a preference flag, calling notifyClick when checkAndMark returns true. It then resolves
 * the contact on LazyHolders.io and passes the outcome to callbacks that hold the intent and the
 * block. The subscription is kept in this instance's disposables.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Context;
import android.content.Intent;

import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

public final class WidgetIntentHandler {
    public final Context context;
    public final du disposables;
    public final AccountStore preferenceManager;
    public final ContactNavigator repository;

    public WidgetIntentHandler(Context context, AccountStore préferenceManager, ContactNavigator repository) {
        this.context = context;
        this.preferenceManager = préferenceManager;
        this.repository = repository;
        this.disposables = new du(0);
    }

    public final void handleIntent(Intent intent, InvokeDispatcher block) {
        // Missing extras give 0 for the widget id, the type id and the action id.
        int widgetId = intent.getIntExtra("appWidgetId", 0);
        String user = intent.getStringExtra("user_id");
        WidgetType type = WidgetType.Companion.getTypeById(intent.getIntExtra("widgetTypeId", 0));
        ContactType action = ContactType.Companion.getTypeById(intent.getIntExtra("click_action_id", 0));
        // A null or empty user id ends the handling early, after running block when one is given.
        if (user == null || user.length() == 0) {
            if (block != null) {
                block.invoke();
                return;
            }
            return;
        }

        ContactPreferences préferences = (ContactPreferences) preferenceManager;
        // checkAndMark is called with the stored key and true, and its result decides whether
        // notifyClick fires.
        boolean check = préferences.checkAndMark(préferences.key, true);

        if (check) {
            IntentUtils.notifyClick(context);
        }

        ContactNavigator userRepository = repository;
        z10 user0 = userRepository
                .resolveContact(user, widgetId, type, action)
                .v(LazyHolders.io);
        b01 mainThread = i8.a();
        // Successful resolution goes to IntentResultHandler, which holds the intent, this handler
        // and the block. Errors go through CallbackDispatcher2 kind 25 with the block.
        IntentResultHandler lifecycle = new IntentResultHandler(intent, this, block);
        ErrorConsumer callerLifecycle = new ErrorConsumer(4, lifecycle);
        CallbackDispatcher2 cancel = new CallbackDispatcher2(25, block);
        ErrorConsumer error = new ErrorConsumer(5, cancel);

        ActionConsumer lo = new ActionConsumer(callerLifecycle, 2, error);

        // A NullPointerException passes through unchanged. Any other throwable is rethrown through
        // StringUtils.wrapError with the message "subscribeActual failed".
        try {
            user0.t(new ConsumerSubscriber(lo, mainThread));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw StringUtils.wrapError(e, "subscribeActual failed", e);
        }
        disposables.a(lo);
    }
}
