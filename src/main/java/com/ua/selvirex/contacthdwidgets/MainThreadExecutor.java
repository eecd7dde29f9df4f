/*
 * Routes each Runnable by kind: kind 0 wraps it and hands it to a delegate Executor, kind 1 posts
 * it to a ServiceComponent's scheduler, and any other kind posts it to a LooperHandler. The
 * no-argument constructor builds the main-looper variant.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final Object delegate;
    public final int kind;

    /**
     * The delegate must match the kind, otherwise execute throws ClassCastException on the first
     * command.
     */
    public MainThreadExecutor(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }

    /**
     * Creates an executor that posts commands to a handler on the main looper.
     */
    public MainThreadExecutor() {
        this.kind = 2;
        LooperHandler handler = new LooperHandler(Looper.getMainLooper());
        Looper.getMainLooper();
        this.delegate = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        Object obj = this.delegate;
        switch (this.kind) {
            case 0:
                // Wraps the command before handing it to the delegate executor.
                ((Executor) obj).execute(new WrappedRunnable(runnable, 1));
                return;
            case 1:
                TaskScheduler scheduler = ((ServiceComponent) ((ComponentHolder) obj).component).scheduler;
                // The scheduler is checked as initialized before any command is posted to it.
                ServiceComponent.checkInitialized(scheduler);
                scheduler.post(runnable);
                return;
            default:
                ((LooperHandler) obj).post(runnable);
                return;
        }
    }
}
