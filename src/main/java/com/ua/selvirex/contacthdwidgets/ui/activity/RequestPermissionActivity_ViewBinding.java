/*
 * Attaches click listeners to RequestPermissionActivity's exit and next buttons, found under a
 * root view that is the window's decor view for the one-argument constructor. Both views are kept
 * in fields so unbind can detach their listeners, and a second unbind throws
 * IllegalStateException.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.ExitClickListener;
import com.ua.selvirex.contacthdwidgets.NextClickListener2;

public class RequestPermissionActivity_ViewBinding implements Unbinder {

    public RequestPermissionActivity target;
    /**
     * Holds the exit button; view7f080153 holds the next button.
     */
    public View view7f0800c2;
    public View view7f080153;


    public RequestPermissionActivity_ViewBinding(RequestPermissionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RequestPermissionActivity_ViewBinding(final RequestPermissionActivity target, View source) {
        this.target = target;
		
		View view;
        // findRequiredView throws if the view is absent, naming the method string in its message.
        view = Utils.findRequiredView(source, R.id.exitButton, "method 'onExitButton'");
        view7f0800c2 = view;
        view.setOnClickListener(new ExitClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.nextButton, "method 'onNextButton'");
        view7f080153 = view;
        view.setOnClickListener(new NextClickListener2(this, target));
    }

    @Override
    public void unbind() {
        RequestPermissionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Listeners are detached before the references are dropped, so the views no longer call
        // back into the activity.
        view7f0800c2.setOnClickListener(null);
        view7f0800c2 = null;
        view7f080153.setOnClickListener(null);
        view7f080153 = null;
    }
}
