/*
 * Runs one deferred call chosen by kind: 0 calls perform on a TimedAction, 1 calls handleTime on a
 * TimeKeeper, and any other kind records argument into the TimeKeeper of a ScheduledUpdate's
 * owning ServiceRegistry, then clears that update's pendingTask.
 */
package com.ua.selvirex.contacthdwidgets;

public final class TaskRunnable2 implements Runnable {
    public final int kind;
    public final Object target;
    public final long argument;

    public TaskRunnable2(Object target, long argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((TimedAction) this.target).perform(this.argument);
                return;
            case 1:
                ((TimeKeeper) this.target).handleTime(this.argument);
                return;
            default:
                ScheduledUpdate update = (ScheduledUpdate) this.target;
                TimeKeeper keeper = ((ServiceRegistry) update.owner).timeKeeper;
                ServiceRegistry.checkInitialized(keeper);
                keeper.recordTime(this.argument);
                // Cleared only after the time is recorded.
                update.pendingTask = null;
                return;
        }
    }
}
