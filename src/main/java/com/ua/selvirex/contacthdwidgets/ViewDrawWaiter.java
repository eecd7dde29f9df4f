/*
 * Runs a queued action on the next draw of an activity's decor view, then stops listening. execute
 * stores the action and either requests a redraw when the draw listener is already attached, or
 * posts a runnable to the next animation frame. attachTo registers the draw listener once, onDraw
 * runs the pending action, and run removes the listener. The listener is removed after an action
 * once the fully-drawn reporter has reported, or once ten seconds pass with no action pending.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewDrawWaiter implements ActionExecutor, ViewTreeObserver.OnDrawListener, Runnable {
    public final ObserverDispatcher activity;
    public final long deadline;
    public boolean posted;
    public Runnable pendingAction;

    public ViewDrawWaiter(ObserverDispatcher dispatcher) {
        this.activity = dispatcher;
        // Ten seconds after creation; onDraw uses it to stop listening when no action arrives in
        // time.
        this.deadline = SystemClock.uptimeMillis() + 10000;
        this.posted = false;
    }

    @Override
    public final void execute(Runnable runnable) {
        pendingAction = runnable;
        View decorView = activity.getWindow().getDecorView();

        if (posted) {
            // invalidate may be called only on the main thread, so other threads use
            // postInvalidate instead.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            ViewActionRunnable actionRunnable = new ViewActionRunnable(6, this);
            decorView.postOnAnimation(actionRunnable);
        }
    }

    @Override
    public final void attachTo(View view) {
        if (posted) {
            return;
        }
        posted = true;
        view.getViewTreeObserver().addOnDrawListener(this);
    }

    @Override
    public final void onDraw() {
        Runnable runnable = pendingAction;

        if (runnable != null) {
            runnable.run();
            // Cleared after running, so each stored action runs at most once even if more draws
            // follow.
            pendingAction = null;

            FullyDrawnReporter reporter = activity.mFullyDrawnReporter;
            boolean fullyDrawn;
            synchronized (reporter.lock) {
                fullyDrawn = reporter.reported;
            }
            if (fullyDrawn) {
                posted = false;
                // Removal is posted instead of done here, because ViewTreeObserver does not allow
                // removing a draw listener from inside its own onDraw.
                activity.getWindow().getDecorView().post(this);
            }
        } else if (SystemClock.uptimeMillis() > deadline) {
            posted = false;
            activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        View decorView = activity.getWindow().getDecorView();
        ViewTreeObserver observer = decorView.getViewTreeObserver();
        observer.removeOnDrawListener(this);
    }
}
