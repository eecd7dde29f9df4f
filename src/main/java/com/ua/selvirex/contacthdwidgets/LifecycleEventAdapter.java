/*
 * Dispatches lifecycle events to one of three behaviors chosen by the constructor used, recorded
 * in caseId, with first and second holding that behavior's two objects. Case 0 starts emoji setup
 * on resume and forwards each event to an optional second handler. Case 1 restores a saved-state
 * registry on the first start. Case 2 calls the observer's callbacks found through class info for
 * the event, then those registered for ON_ANY.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

import java.util.HashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class LifecycleEventAdapter implements ResultHandler {
    /**
     * Set only by the constructors to 0, 1 or 2; handle treats any value other than 0 and 1 as
     * case 2.
     */
    public final int caseId;

    public final Object first;

    public final Object second;

    public LifecycleEventAdapter(EmojiInitCallback emojiInitCallback, ResultHandler resultHandler) {
        this.caseId = 0;
        Intrinsics.checkNotNullParameter("defaultLifecycleObserver", emojiInitCallback);
        this.first = emojiInitCallback;
        this.second = resultHandler;
    }

    public LifecycleEventAdapter(LifecycleObserver lifecycleObserver) {
        this.caseId = 2;
        this.first = lifecycleObserver;
        ClassInfoCache classInfoCache = ClassInfoCache.cache;
        Class<?> klass = lifecycleObserver.getClass();
        // Class info is read from the cache's infos map and built with createInfo only when
        // absent.
        ClassInfo classInfo = (ClassInfo) classInfoCache.infos.get(klass);
        if (classInfo == null) {
            classInfo = classInfoCache.createInfo(klass, null);
        }
        this.second = classInfo;
    }

    public LifecycleEventAdapter(Lifecycle lifecycle, SavedStateRegistry savedStateRegistry) {
        this.caseId = 1;
        this.first = lifecycle;
        this.second = savedStateRegistry;
    }

    @Override // com.ua.selvirex.contacthdwidgets.ResultHandler
    public final void handle(LifecycleOwner lifecycleOwner, LifecycleEvent event) {
        switch (this.caseId) {
            case 0:
                EmojiInitCallback emojiInitCallback = (EmojiInitCallback) this.first;
                switch (event) {
                    case ON_CREATE:
                    case ON_PAUSE:
                        emojiInitCallback.getClass();
                        break;
                    case ON_START:
                    case ON_STOP:
                    case ON_DESTROY:
                        emojiInitCallback.getClass();
                        break;
                    case ON_RESUME:
                        EmojiCompatInitializer emojiCompatInitializer = emojiInitCallback.initializer;
                        Looper mainLooper = Looper.getMainLooper();
                        // On API 28 and later the handler comes from HandlerApi28.createAsync,
                        // otherwise it is a plain Handler; either way DelayedTask(0) runs on the
                        // main looper 500 ms later.
                        Handler mainThreadHandler = Build.VERSION.SDK_INT >= 28 ? HandlerApi28.createAsync(mainLooper) : new Handler(mainLooper);
                        mainThreadHandler.postDelayed(new DelayedTask(0), 500L);
                        // Removing the callback as an observer keeps later resumes from posting
                        // the task again.
                        emojiInitCallback.listener.removeObserver(emojiInitCallback);
                        break;
                    case ON_ANY:
                        throw new IllegalArgumentException("ON_ANY must not been send by anybody");
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Forwarding happens for every event that reaches this point, after the
                // case-specific work.
                ResultHandler resultHandler = (ResultHandler) this.second;
                if (resultHandler != null) {
                    resultHandler.handle(lifecycleOwner, event);
                    return;
                }
                return;
            case 1:
                // The adapter removes itself before performRestore, so the restore runs only on
                // the first ON_START; other events are ignored.
                if (event == LifecycleEvent.ON_START) {
                    ((Lifecycle) this.first).removeObserver(this);
                    ((SavedStateRegistry) this.second).performRestore();
                    return;
                }
                return;
            default:
                HashMap hashMap = ((ClassInfo) this.second).handlers;
                // The exact event's callbacks run before the ON_ANY callbacks; an event with no
                // list is passed as null to invokeCallbacks.
                ClassInfo.invokeCallbacks((List) hashMap.get(event), lifecycleOwner, event, this.first);
                ClassInfo.invokeCallbacks((List) hashMap.get(LifecycleEvent.ON_ANY), lifecycleOwner, event, this.first);
                return;
        }
    }
}
