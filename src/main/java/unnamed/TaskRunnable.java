/*
 * Packs many small, unrelated jobs into one Runnable: run switches on the kind byte, casts target
 * to the type that case expects and does that case's work. Cases cover activity recreation, a
 * toast, a spring-animation frame step, view and layout updates, emoji font loading, lifecycle
 * event dispatch, database cleanup and an authentication round trip. Some cases chain further
 * work. Kind 24 posts a new TaskRunnable of kind 25 or 26 to the main thread, and the animation
 * case reposts the handler's frame runnable through the Choreographer. The kind and the target's
 * type must agree, or the cast in that case throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.Choreographer;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.EditorOpenFolderView;
import com.ua.selvirex.contacthdwidgets.ui.arc_menu.ArcLayout;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The (target, kind) pair is all the state, and both fields are final, so running one instance
 * again repeats the same job on the same object.
 */
public final class TaskRunnable implements Runnable {
    /**
     * The runtime type this must have depends on kind: an Activity for 0, a FrameAnimationHandler
     * for 2, an AuthRequest for 24, an Exception for 26, and an EmojiMetadata for any kind without
     * its own case.
     */
    public final Object target;
    /**
     * Values 0 through 26 each have a case in run; any other value, negative ones included, falls
     * to the default case.
     */
    public final byte kind;

    public TaskRunnable(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        // Shared loop counter starting at zero, used as the index by cases 3, 11 and 16.
        int i = 0;
        switch (b) {
            case 0: {
                Activity activity = (Activity) this.target;
                // A finishing activity is left alone; otherwise it is recreated by one of the
                // paths below.
                if (!activity.isFinishing()) {
                    Handler mainHandler = ActivityRecreateHelper.mainHandler;
                    Method relaunchMethod = ActivityRecreateHelper.requestRelaunchMethod;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // From API 28 the platform recreate is used directly, with no reflection.
                    if (sdkInt >= 28) {
                        activity.recreate();
                    } else {
                        // The reflective path needs at least one performStop variant on every
                        // pre-28 level, and also the relaunch method on API 26 and 27. Without
                        // them, control drops to the plain recreate at the end of this branch.
                        if ((sdkInt != 26 && sdkInt != 27 || relaunchMethod != null)
                                && (ActivityRecreateHelper.performStopThreeParams != null || ActivityRecreateHelper.performStopTwoParams != null)) {
                            try {
                                // The token and the activity thread are read reflectively. If
                                // either is null, or anything below throws, control falls through
                                // to the plain recreate.
                                Object token = ActivityRecreateHelper.tokenField.get(activity);
                                if (token != null) {
                                    Object activityThread = ActivityRecreateHelper.mainThreadField.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        // The callbacks are registered and the kind-2 task is
                                        // queued before the relaunch. Because it goes through the
                                        // main handler, that queued task runs only after this
                                        // run() has returned.
                                        RecreateLifecycleCallbacks callbacks = new RecreateLifecycleCallbacks(activity);
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        mainHandler.post(new ScheduledRunnable(callbacks, token, (byte) 2));
                                        boolean relaunch = sdkInt == 26 || sdkInt == 27;
                                        try {
                                            if (relaunch) {
                                                // Android 8.x: relaunch through ActivityThread instead of recreate()
                                                Object[] args = new Object[9];
                                                Integer zero = 0;
                                                Boolean no = Boolean.FALSE;
                                                args[0] = token;
                                                args[1] = null;
                                                args[2] = null;
                                                args[3] = zero;
                                                args[4] = no;
                                                args[5] = null;
                                                args[6] = null;
                                                args[7] = no;
                                                args[8] = no;
                                                relaunchMethod.invoke(activityThread, args);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // The finally block posts the kind-3 task even when
                                            // invoke throws. The exception then reaches the outer
                                            // catch and ends in the plain recreate below, so both
                                            // posted tasks exist on that path too.
                                            mainHandler.post(new ScheduledRunnable(application, callbacks, (byte) 3));
                                        }
                                        // After a successful reflective relaunch this return skips
                                        // the fallback recreate.
                                        return;
                                    }
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                        // Reached when the needed reflection is unavailable, the token or thread
                        // is null, or the reflective attempt threw.
                        activity.recreate();
                    }
                }
                return;
            }
            case 1: {
                FragmentActivity fragmentActivity = (FragmentActivity) this.target;
                // The toast is skipped once the activity is destroyed, and it uses the application
                // context; the 0 duration is Toast.LENGTH_SHORT.
                if (!fragmentActivity.isDestroyed()) {
                    Toast.makeText(fragmentActivity.getApplicationContext(), R.string.toast_application_not_found, 0).show();
                }
                return;
            }
            case 2: {
                // The handler actually stepped is the one reached through the target's dispatcher,
                // not the target itself.
                FrameAnimationHandler handler = (FrameAnimationHandler) ((FrameAnimationHandler) this.target).dispatcher.handler;
                // Two clocks are read: uptimeMillis becomes each animator's frame time, and
                // currentTime is compared with delayed start times.
                long uptimeMillis = SystemClock.uptimeMillis();
                ArrayList callbacks = handler.callbacks;
                long currentTime = SystemClock.uptimeMillis();
                // The size is re-read on each pass. Finished animators are set to null rather than
                // removed, so indexes stay stable while iterating.
                for (int index = 0; index < callbacks.size(); index++) {
                    SpringAnimator animator = (SpringAnimator) callbacks.get(index);
                    // Null slots are animators that finished earlier and are waiting for the
                    // compaction after this loop.
                    if (animator != null) {
                        KeyValueMap delayedStartTimes = handler.delayedStartTimes;
                        Long startTime = (Long) delayedStartTimes.get(animator);
                        if (startTime != null) {
                            // A delayed animator is skipped until its start time is strictly
                            // earlier than now; then its delay entry is dropped and it steps this
                            // frame.
                            if (startTime >= currentTime) {
                                continue;
                            }
                            delayedStartTimes.remove(animator);
                        }
                        long lastFrameTime = animator.lastFrameTime;
                        // A zero lastFrameTime marks the first frame after start: the time is
                        // recorded and the current value applied, with no physics step.
                        if (lastFrameTime == 0L) {
                            animator.lastFrameTime = uptimeMillis;
                            animator.applyValue(animator.value);
                        } else {
                            animator.lastFrameTime = uptimeMillis;
                            float durationScale = FrameAnimationHandler.getInstance().durationScale;
                            // Elapsed time is divided by the duration scale; for example, 16 ms at
                            // scale 0.5 gives 32 ms, and 3 ms at scale 2 truncates to 1 ms. A
                            // scale of 0 gives Integer.MAX_VALUE ms, one huge step.
                            long deltaTime = durationScale == 0.0F ? 2147483647L : (long) ((uptimeMillis - lastFrameTime) / durationScale);
                            boolean endRequested = animator.endRequested;
                            float pendingPosition = animator.pendingPosition;
                            boolean finished;
                            // An end request skips the physics. It adopts any pending target as
                            // the final position, then jumps there with zero velocity and counts
                            // as finished. Float.MAX_VALUE means no pending position.
                            if (endRequested) {
                                if (pendingPosition != Float.MAX_VALUE) {
                                    animator.spring.finalPosition = pendingPosition;
                                    animator.pendingPosition = Float.MAX_VALUE;
                                }
                                animator.value = (float) animator.spring.finalPosition;
                                animator.velocity = 0.0F;
                                animator.endRequested = false;
                                finished = true;
                            } else {
                                SpringForceModel spring = animator.spring;
                                float value = animator.value;
                                float velocity = animator.velocity;
                                float newValue;
                                if (pendingPosition != Float.MAX_VALUE) {
                                    // Split the frame: half towards the old target, half towards the pending one
                                    long halfDelta = deltaTime / 2L;
                                    // With deltaTime 17, halfDelta is 8 for each half, so 1 ms is
                                    // dropped by the integer division; the second half starts from
                                    // the first half's state.
                                    MassState state = spring.updateValues(value, velocity, halfDelta);
                                    SpringForceModel currentSpring = animator.spring;
                                    currentSpring.finalPosition = animator.pendingPosition;
                                    animator.pendingPosition = Float.MAX_VALUE;
                                    MassState nextState = currentSpring.updateValues(state.value, state.velocity, halfDelta);
                                    newValue = nextState.value;
                                    animator.value = newValue;
                                    animator.velocity = nextState.velocity;
                                } else {
                                    MassState state = spring.updateValues(value, velocity, deltaTime);
                                    newValue = state.value;
                                    animator.value = newValue;
                                    animator.velocity = state.velocity;
                                }
                                // Clamps into [minValue, maxValue]; for example, 1.2 with a range
                                // of 0 to 1 becomes 1.0. The field is written at each step.
                                float clampedValue = animator.value = Math.min(animator.value = Math.max(newValue, animator.minValue), animator.maxValue);
                                float currentVelocity = animator.velocity;
                                SpringForceModel currentSpring = animator.spring;
                                // Finished only when the speed is under velocityThreshold and the
                                // distance to finalPosition is under valueThreshold. Then the
                                // value snaps exactly to finalPosition with zero velocity.
                                if (!(Math.abs(currentVelocity) < currentSpring.velocityThreshold)
                                        || !(Math.abs(clampedValue - (float) currentSpring.finalPosition) < currentSpring.valueThreshold)) {
                                    finished = false;
                                } else {
                                    animator.value = (float) animator.spring.finalPosition;
                                    animator.velocity = 0.0F;
                                    finished = true;
                                }
                            }
                            // Clamps again, this time min before max, so the end-request path,
                            // which skipped the clamp above, is also bounded before applyValue.
                            animator.applyValue(animator.value = Math.max(animator.value = Math.min(animator.value, animator.maxValue), animator.minValue));
                            if (finished) {
                                ArrayList endListeners = animator.endListeners;
                                // Finish bookkeeping goes through
                                // FrameAnimationHandler.getInstance(). The animator's slot there
                                // is nulled and listDirty set, not removed, so the outer loop's
                                // indexes still line up.
                                animator.running = false;
                                FrameAnimationHandler instance = FrameAnimationHandler.getInstance();
                                instance.delayedStartTimes.remove(animator);
                                ArrayList instanceCallbacks = instance.callbacks;
                                int position = instanceCallbacks.indexOf(animator);
                                if (position >= 0) {
                                    instanceCallbacks.set(position, null);
                                    instance.listDirty = true;
                                }
                                // Resetting lastFrameTime and startValueSet makes a later restart
                                // take the first-frame path again.
                                animator.lastFrameTime = 0L;
                                animator.startValueSet = false;
                                // Each non-null end listener is a SeekEndListener whose
                                // controller's transition receives the END event.
                                for (int listenerIndex = 0; listenerIndex < endListeners.size(); listenerIndex++) {
                                    if (endListeners.get(listenerIndex) != null) {
                                        SeekEndListener listener = (SeekEndListener) endListeners.get(listenerIndex);
                                        float endValue = animator.value;
                                        SeekController controller = listener.controller;
                                        TransitionEvent endEvent = TransitionEvents.END;
                                        TransitionGroup transition = controller.transition;
                                        // Below 1.0, the transition is driven to totalDuration by
                                        // two setPlayTime calls. The reset task runs, if any, and
                                        // runningAnimators is cleared. END then goes to the first
                                        // child's former cloneParent, which was read and cleared
                                        // beforehand. At 1.0 or above, END goes straight to the
                                        // transition.
                                        if (endValue < 1.0F) {
                                            long totalDuration = transition.totalDuration;
                                            TransitionItem child = transition.childAt(0);
                                            TransitionItem cloneParent = child.cloneParent;
                                            child.cloneParent = null;
                                            transition.setPlayTime(-1L, controller.currentPlayTime);
                                            transition.setPlayTime(totalDuration, -1L);
                                            controller.currentPlayTime = totalDuration;
                                            ResetTask resetTask = controller.resetTask;
                                            if (resetTask != null) {
                                                resetTask.run();
                                            }
                                            transition.runningAnimators.clear();
                                            if (cloneParent != null) {
                                                cloneParent.notifyListeners(cloneParent, endEvent, true);
                                            }
                                        } else {
                                            transition.notifyListeners(transition, endEvent, false);
                                        }
                                    }
                                }
                                // Null listener slots are removed backwards so that removals don't
                                // shift entries not yet checked.
                                for (int listenerIndex = endListeners.size() - 1; listenerIndex >= 0; listenerIndex--) {
                                    if (endListeners.get(listenerIndex) == null) {
                                        endListeners.remove(listenerIndex);
                                    }
                                }
                            }
                        }
                    }
                }
                // Compaction runs once after the loop, back to front, and only when some animator
                // finished this frame.
                if (handler.listDirty) {
                    for (int index = callbacks.size() - 1; index >= 0; index--) {
                        if (callbacks.get(index) == null) {
                            callbacks.remove(index);
                        }
                    }
                    // On API 33 and above, an empty list also unregisters the duration-scale
                    // listener and clears its holder.
                    if (callbacks.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        ValueHolder listenerHolder = handler.scaleListenerHolder;
                        DurationScaleCompat.unregister((DurationScaleListener) listenerHolder.value);
                        listenerHolder.value = null;
                    }
                    handler.listDirty = false;
                }
                // While animators remain, the frame runnable is posted for the next Choreographer
                // frame. Once the list is empty, no callback is posted and the frame loop stops.
                if (callbacks.size() > 0) {
                    ValueHolder scheduler = handler.frameScheduler;
                    TaskRunnable frameRunnable = handler.frameRunnable;
                    ((Choreographer) scheduler.value).postFrameCallback(new FrameCallbackAdapter(frameRunnable));
                }
                return;
            }
            case 3: {
                ArcLayout arcLayout = (ArcLayout) this.target;
                int defaultValue = ArcLayout.DEFAULT_VALUE;
                int childCount = arcLayout.getChildCount();
                // Every child's animation is cleared before the layout request, and the end
                // callback fires last, only when one is set.
                for (; i < childCount; i++) {
                    arcLayout.getChildAt(i).clearAnimation();
                }
                arcLayout.requestLayout();
                if (arcLayout.animationEndCallback != null) {
                    arcLayout.getAnimationEnd().invoke();
                }
                return;
            }
            case 4:
                ((PendingAction) this.target).execute();
                return;
            case 5:
                ((CarouselLayoutManager) this.target).u0();
                return;
            case 6:
                ((ViewStateController) this.target).setActive(true);
                return;
            case 7:
                ((MenuActivity) this.target).invalidateMenu();
                return;
            case 8: {
                DeferredAction deferredAction = (DeferredAction) this.target;
                Runnable pendingRunnable = deferredAction.pendingRunnable;
                if (pendingRunnable != null) {
                    // The runnable is cleared only after it returns, so a later run of this task
                    // does nothing. If it throws, the field stays set.
                    pendingRunnable.run();
                    deferredAction.pendingRunnable = null;
                }
                return;
            }
            case 9:
                LayoutUpdater.update((LayoutUpdater) this.target);
                return;
            case 10: {
                CompletionCallback callback = (CompletionCallback) ((CallbackHolder) this.target).callback;
                // A missing callback is ignored.
                if (callback != null) {
                    callback.onComplete();
                }
                return;
            }
            case 11: {
                androidx.fragment.app.g effect = (androidx.fragment.app.g) this.target;
                if (androidx.fragment.app.b0.M(2)) {
                    Log.v("FragmentManager", "Transition for all operations has completed");
                }
                ArrayList transitionInfos = effect.c;
                int size = transitionInfos.size();
                // The size is taken once, so infos appended during the loop are not visited. Each
                // info's operation gets completeEffect with this effect.
                while (i < size) {
                    Object info = transitionInfos.get(i);
                    i++;
                    ((OperationTransitionInfo) info).operation.completeEffect(effect);
                }
                return;
            }
            case 12:
                TransitionViews.setVisibility((ArrayList) this.target, 4);
                return;
            case 13: {
                DropdownIconDelegate delegate = (DropdownIconDelegate) this.target;
                // The end icon's checked state and popupDirty both follow whether the dropdown
                // popup is showing right now.
                boolean isPopupShowing = delegate.autoCompleteView.isPopupShowing();
                delegate.setEndIconChecked(isPopupShowing);
                delegate.popupDirty = isPopupShowing;
                return;
            }
            case 14: {
                EditorOpenFolderView editorOpenFolderView = (EditorOpenFolderView) this.target;
                int defaultValue = EditorOpenFolderView.DEFAULT_VALUE;
                // Reapplies the folder layout using the view's current start and end positions.
                FolderLayoutHelper.update(editorOpenFolderView.getFolderLayout(), editorOpenFolderView.startPosition, editorOpenFolderView.endPosition);
                return;
            }
            case 15: {
                FontMetadataLoader loader = (FontMetadataLoader) this.target;
                Object lock = loader.lock;
                // A loader whose callback is already null is abandoned before any font work. The
                // check is made under the lock shared with the result delivery below.
                synchronized (lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    FontResult font = loader.fetchFonts();
                    int status = font.statusCode;
                    if (status == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Any non-zero status throws; the catch below turns it into onFailed followed
                    // by cleanUp.
                    if (status != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
                    }
                    EmojiMetadata metadata;
                    try {
                        Method method = TraceCompatHelper.traceMethod;
                        // The trace sections nest and are closed in finally blocks: the outer
                        // section ends last, and the typeface and metadata sections each end
                        // inside it.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.context;
                        FontResult[] fonts = new FontResult[]{font};
                        TypefaceImpl typefaceImpl = TypefaceFactory.impl;
                        LoaderCallback.beginTrace("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            typeface = TypefaceFactory.impl.createFromFontInfo(context, fonts, 0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer buffer = ToastUtils.mapFile(loader.context, font.uri);
                        // A null mapped buffer or typeface fails the load with an exception, which
                        // goes to onFailed.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new EmojiMetadata(typeface, ToastUtils.readMetadata(buffer));
                        } finally {
                            Method method2 = TraceCompatHelper.traceMethod;
                            Trace.endSection();
                        }
                    } finally {
                        Method method3 = TraceCompatHelper.traceMethod;
                        Trace.endSection();
                    }
                    // The callback is read again under the lock because it may have been cleared
                    // while the font was built. It is invoked while the lock is held.
                    synchronized (loader.lock) {
                        LoaderCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(metadata);
                        }
                    }
                    // cleanUp runs on both the success and the failure path.
                    loader.cleanUp();
                } catch (Throwable th) {
                    synchronized (loader.lock) {
                        LoaderCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onFailed(th);
                        }
                    }
                    loader.cleanUp();
                }
                return;
            }
            case 16: {
                ArrayList listeners = ((androidx.fragment.app.b0) this.target).n;
                int size = listeners.size();
                while (i < size) {
                    Object listener = listeners.get(i);
                    i++;
                    ((FragmentListener) listener).getClass();
                }
                return;
            }
            case 17: {
                MaterialButton materialButton = (MaterialButton) this.target;
                int[] checkedState = MaterialButton.g0;
                materialButton.q();
                return;
            }
            case 18: {
                ContactStorage contactStorage = (ContactStorage) this.target;
                NavigationCallback callback = (NavigationCallback) contactStorage.callback;
                // Both views are passed with true, and only when a callback is set.
                if (callback != null) {
                    callback.onViewsReady((NavigationView) contactStorage.firstView, (NavigationView) contactStorage.secondView, true);
                }
                return;
            }
            case 19: {
                AppLifecycleOwner appLifecycleOwner = (AppLifecycleOwner) this.target;
                LifecycleStateRegistry registry = appLifecycleOwner.registry;
                // ON_PAUSE is sent only with no resumed activities. ON_STOP then needs no started
                // activities and a pause already sent, so a stop never precedes its pause.
                if (appLifecycleOwner.resumedCount == 0) {
                    appLifecycleOwner.pauseSent = true;
                    registry.handleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (appLifecycleOwner.startedCount == 0 && appLifecycleOwner.pauseSent) {
                    registry.handleEvent(LifecycleEvent.ON_STOP);
                    appLifecycleOwner.stopSent = true;
                }
                return;
            }
            case 20: {
                SettleTracker settleTracker = (SettleTracker) this.target;
                // posted is cleared first so that a new settle step can be posted from inside
                // continueSettlingToState.
                settleTracker.posted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settleTracker.behavior;
                DragHelper dragHelper = sideSheetBehavior.C;
                // While the drag helper is still settling, another step toward targetState is
                // scheduled.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settleTracker.continueSettlingToState(settleTracker.targetState);
                } else if (sideSheetBehavior.B == 2) {
                    sideSheetBehavior.w(settleTracker.targetState);
                }
                return;
            }
            case 21: {
                TextInputLayout textInputLayout = (TextInputLayout) this.target;
                int[][] states = TextInputLayout.X0;
                textInputLayout.y.requestLayout();
                return;
            }
            case 22:
                // Delegates to writeMarkedKeys, which works on the target as an Exchange.
                writeMarkedKeys();
                return;
            case 23: {
                UserCleanupTask task = (UserCleanupTask) this.target;
                // The users from the kind-6 user query are each passed to userHandler. The kind-5
                // user query and kind-6 widget query run only after that.
                for (User user : (List<User>) RoomHelper.perform(task.userStore.dao.database, true, false, new UserQueries((byte) 6))) {
                    task.userHandler.handle(user);
                }
                RoomHelper.perform(task.userStore.dao.database, false, true, new UserQueries((byte) 5));
                RoomHelper.perform(task.widgetStore.dao.database, false, true, new WidgetQueries((byte) 6));
                return;
            }
            case 24: {
                AuthRequest request = (AuthRequest) this.target;
                try {
                    // Runs the request on the calling thread. The result goes to the main thread
                    // as kind 25, and any Exception as kind 26. Other Throwables propagate out of
                    // run.
                    Object result = AuthService.execute(request);
                    MainThreadExecutor.post(new TaskRunnable(result, (byte) 25));
                } catch (Exception e) {
                    MainThreadExecutor.post(new TaskRunnable(e, (byte) 26));
                }
                return;
            }
            case 25:
                // Kind 25 does nothing; break leaves the switch.
                break;
            case 26: {
                Exception exception = (Exception) this.target;
                if (exception instanceof AuthException) {
                    int errorCode = ((AuthException) exception).errorCode;
                    // Only an AuthException with code 4, 5 or 3610 clears the stored keys. Any
                    // other exception, or any other code, just breaks out.
                    if (errorCode != 4 && errorCode != 5 && errorCode != 3610) {
                        break;
                    }
                    AuthManager authManager = AuthService.authManager;
                    if (authManager == null) {
                        KotlinChecks.throwUninitialized("authManager");
                        throw null;
                    }
                    PreferencesHolder preferencesHolder = (PreferencesHolder) authManager.preferencesHolder;
                    // Each key in AuthPreferenceKeys.KEYS is removed with its own edit and apply.
                    for (String key : (List<String>) AuthPreferenceKeys.KEYS) {
                        ((SharedPreferences) preferencesHolder.preferences).edit().remove(key).apply();
                    }
                    Iterator iterator = AuthService.listeners.iterator();
                    // If any listener is registered, the error ErrorFactory builds from the
                    // iterator is thrown out of run.
                    if (iterator.hasNext()) {
                        throw ErrorFactory.fromIterator(iterator);
                    }
                }
                break;
            }
            default: {
                EmojiMetadata metadata = (EmojiMetadata) this.target;
                ((TaskQueue) metadata.taskQueue).enqueue(new QueuedRunnable(metadata, (byte) 15));
                return;
            }
        }
    }

    /**
     * Clears the pending-task slot first, so a new write can be scheduled while this one runs. It
     * writes nothing unless the key map is marked as changed.
     */
    private final void writeMarkedKeys() {
        Exchange exchange = (Exchange) this.target;
        AtomicReference atomicReference = (AtomicReference) exchange.pendingTask;
        atomicReference.set(null);
        Map map = null;
        synchronized (exchange) {
            if (((AtomicMarkableReference) exchange.markedKeys).isMarked()) {
                KeyMap keyMap = (KeyMap) ((AtomicMarkableReference) exchange.markedKeys).getReference();
                synchronized (keyMap) {
                    // The keys are copied under the key map's own lock, so the snapshot is
                    // consistent; the unmodifiable copy is what gets written.
                    map = Collections.unmodifiableMap(new HashMap(keyMap.keys));
                }
                AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) exchange.markedKeys;
                // The same KeyMap is kept and only the mark is cleared, so an unchanged map is not
                // written again on the next run.
                atomicMarkableReference.set((KeyMap) atomicMarkableReference.getReference(), false);
            }
        }
        // The write happens outside both synchronized blocks, so the store call never runs while
        // the exchange lock is held.
        if (map != null) {
            SessionMetadata sessionMetadata = (SessionMetadata) exchange.metadata;
            ((MetadataStore) sessionMetadata.store).writeKeys((String) sessionMetadata.sessionId, map, exchange.isInternal);
        }
    }

    private final void noOp() {
    }
}
