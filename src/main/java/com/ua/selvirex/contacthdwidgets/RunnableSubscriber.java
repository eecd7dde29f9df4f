/*
 * Task listener that ignores start, pause, resume and cancel events and runs its stored action
 * only when a task completes.
 */
package com.ua.selvirex.contacthdwidgets;

public final class RunnableSubscriber implements TaskListener {
    public final Runnable action;

    public RunnableSubscriber(Runnable runnable) {
        this.action = runnable;
    }

    @Override
    public final void onStarted(TrackedTask trackedTask) {
    }

    @Override
    public final void onPaused() {
    }

    @Override
    public final void onResumed() {
    }

    @Override
    public final void onCancelled(TrackedTask trackedTask) {
    }

    @Override
    public final void onComplete(TrackedTask trackedTask) {
        // Because onCancelled does nothing, a cancelled task never triggers the action.
        this.action.run();
    }
}
