/*
 * Keeps a MenuItemProvider in a LifecycleDispatcher's observer list only between the attach and
 * detach events derived from a target state. Each incoming event is compared with those two
 * events, which come from the target state's ordinal. On a match the observer is added or removed
 * and the dispatcher's invalidate callback runs. ON_DESTROY instead hands the observer to the
 * dispatcher's removeObserver.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleStateHandler implements ResultHandler
{
    public final LifecycleDispatcher dispatcher;
    public final LifecycleState targetState;
    public final MenuItemProvider observer;
    
    // Adds the observer when the target state is reached, removes it when leaving that state.
    @Override
    public final void handle(final LifecycleSource source, final LifecycleEvent event) {
        final LifecycleDispatcher dispatcher = this.dispatcher;
        // getClass() here only forces an early NullPointerException if the dispatcher is null.
        dispatcher.getClass();
        final Runnable invalidate = dispatcher.invalidateCallback;
        final CopyOnWriteArrayList observers = dispatcher.observers;
        LifecycleEvent.Companion.getClass();
        final LifecycleState targetState = this.targetState;
        final int ordinal = targetState.ordinal();
        LifecycleEvent attachEvent = null;
        resolveAttach: {
            LifecycleEvent upEvent;
            // Ordinal 2 attaches on ON_CREATE, 3 on ON_START and 4 on ON_RESUME. Any other ordinal
            // leaves attachEvent null, so no non-null event adds the observer.
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        break resolveAttach;
                    }
                    upEvent = LifecycleEvent.ON_RESUME;
                }
                else {
                    upEvent = LifecycleEvent.ON_START;
                }
            }
            else {
                upEvent = LifecycleEvent.ON_CREATE;
            }
            attachEvent = upEvent;
        }
        final MenuItemProvider observer = this.observer;
        if (event == attachEvent) {
            observers.add(observer);
            // The callback runs only after the list has changed, so it sees the updated observer
            // set.
            invalidate.run();
            return;
        }
        final LifecycleEvent onDestroy = LifecycleEvent.ON_DESTROY;
        // ON_DESTROY is checked before the detach event, so for every target state destruction
        // goes through removeObserver rather than a plain list removal.
        if (event == onDestroy) {
            dispatcher.removeObserver(observer);
            return;
        }
        final int detachOrdinal = targetState.ordinal();
        LifecycleEvent detachEvent;
        // Detach events mirror the attach ones: ordinal 2 detaches on ON_DESTROY, 3 on ON_STOP, 4
        // on ON_PAUSE, and any other ordinal has no detach event.
        if (detachOrdinal != 2) {
            if (detachOrdinal != 3) {
                if (detachOrdinal != 4) {
                    detachEvent = null;
                }
                else {
                    detachEvent = LifecycleEvent.ON_PAUSE;
                }
            }
            else {
                detachEvent = LifecycleEvent.ON_STOP;
            }
        }
        else {
            detachEvent = onDestroy;
        }
        if (event == detachEvent) {
            observers.remove(observer);
            invalidate.run();
        }
    }
    
    public LifecycleStateHandler(final LifecycleDispatcher dispatcher, final LifecycleState targetState, final MenuItemProvider observer) {
        this.dispatcher = dispatcher;
        this.targetState = targetState;
        this.observer = observer;
    }
}
