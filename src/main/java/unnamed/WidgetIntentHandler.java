/*
 * Handles a widget click intent. It reads the widget id, user id, widget type and click action
 * from the extras, and gives click feedback when the vibration preference is on. It then runs the
 * repository's click processing as a Single on a background scheduler and delivers the result on
 * the main thread. Success goes to an EventHandler built from the intent, this handler and the
 * callback, and errors go to the callback through a Mapper. The observer is added to disposables
 * once subscribe returns.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.ua.selvirex.contacthdwidgets.SharedPreferenceManager;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

public final class WidgetIntentHandler {
    public final Context context;
    public final SharedPreferenceManager preferences;
    public final ContactClickRepository repository;
    public final TaskObserver disposables;

    public WidgetIntentHandler(Context context, SharedPreferenceManager preferences, ContactClickRepository repository) {
        this.context = context;
        this.preferences = preferences;
        this.repository = repository;
        this.disposables = new TaskObserver((byte) 0);
    }

    public final void handleIntent(Intent intent, Mapper callback) {
        // Missing extras fall back to 0. The widget type and click action are then resolved from
        // those ids through the type companions.
        int appWidgetId = intent.getIntExtra("appWidgetId", 0);
        String userId = intent.getStringExtra("user_id");

        WidgetType widgetType = WidgetType.Companion.getTypeById(intent.getIntExtra("widgetTypeId", 0));
        Integer clickActionId = intent.getIntExtra("click_action_id", 0);
        ContactType clickAction = ContactType.Companion.getTypeById(clickActionId);

        // A null or empty user id skips feedback and processing. The callback, when given, runs
        // right away and nothing is subscribed.
        if (userId == null || userId.length() == 0) {
            if (callback != null) {
                callback.run();
            }
            return;
        }

        // Feedback stays on when the vibration preference has never been stored, because the
        // default is true.
        if (preferences.getBoolean(preferences.useVibrationKey, true)) {
            ToastUtils.performClickFeedback(context);
        }

        // The click is processed on the background scheduler, and SchedulingObserver delivers the
        // result on the main thread.
        Single single = repository.processClick(userId, appWidgetId, widgetType, clickAction).subscribeOn(SchedulerHolder.background);
        Scheduler mainScheduler = MainThreadSchedulers.mainThread();

        // Success and error are each wrapped in a Mapper, with modes 4 and 5. The CallbackObserver
        // built from them uses mode 2.
        EventHandler onSuccess = new EventHandler(intent, this, callback);
        Mapper onSuccessConsumer = new Mapper(onSuccess, (byte) 4);

        Mapper onErrorConsumer = new Mapper(callback, (byte) 5);

        CallbackObserver observer = new CallbackObserver(onSuccessConsumer, onErrorConsumer, (byte) 2);

        // NullPointerException from subscribing is rethrown unchanged. Any other throwable is
        // wrapped in a NullPointerException that keeps it as the cause.
        try {
            single.subscribe(new SchedulingObserver(observer, mainScheduler));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable t) {
            NullPointerException wrapped = new NullPointerException("subscribeActual failed");
            wrapped.initCause(t);
            throw wrapped;
        }

        // Reached only when subscribe returned normally. If it threw, the observer is never added.
        disposables.add(observer);
    }
}
