/*
 * Submits the task with its callback to the owner's executor, wrapped in a CallbackRunnable; the
 * work itself is run by the executor.
 */
package com.ua.selvirex.contacthdwidgets;

public final class DelayedExecuteRunnable implements Runnable {

    public final int kind;
    public final ExecutorHolder owner;
    public final Runnable task;
    public final TypedHolder callback;

    public DelayedExecuteRunnable(ExecutorHolder owner, Runnable task, TypedHolder callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Kind maps to the CallbackRunnable mode: 0 stays 0, 1 becomes 2, and every other value,
        // such as 5, becomes 1.
        switch (this.kind) {
            case 0:
                owner.executor.execute(new CallbackRunnable(task, callback, 0));
                return;
            case 1:
                owner.executor.execute(new CallbackRunnable(task, callback, 2));
                return;
            default:
                owner.executor.execute(new CallbackRunnable(task, callback, 1));
        }
    }
}
