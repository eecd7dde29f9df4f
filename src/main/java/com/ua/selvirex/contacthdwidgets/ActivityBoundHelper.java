/*
 * Bundles a FragmentActivity with a Handler and a new HostFragmentManager, all created once in the
 * constructor, for ViewContainer subclasses to use.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.Handler;

public abstract class ActivityBoundHelper extends ViewContainer {
    public final androidx.fragment.app.FragmentActivity activity;
    public final androidx.fragment.app.FragmentActivity host;
    public final Handler handler;
    public final HostFragmentManager callbacks;

    public ActivityBoundHelper(androidx.fragment.app.FragmentActivity fragmentActivity) {
        // The no-argument Handler binds to the calling thread's Looper, so construction must
        // happen on a thread that has one, such as the main thread.
        Handler handler = new Handler();
        this.activity = fragmentActivity;
        // activity and host always refer to the same instance.
        this.host = fragmentActivity;
        this.handler = handler;
        this.callbacks = new HostFragmentManager();
    }
}
