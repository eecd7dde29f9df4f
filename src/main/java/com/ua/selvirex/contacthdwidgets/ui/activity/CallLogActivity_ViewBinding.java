/*
 * ButterKnife-style binding for CallLogActivity. The constructor finds the five views in the
 * window's decor view and writes them into the activity's fields. unbind nulls those fields and
 * can run only once.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;

public class CallLogActivity_ViewBinding implements Unbinder {
    public CallLogActivity target;

    public CallLogActivity_ViewBinding(CallLogActivity target) {
        // Without an explicit source, views are looked up in the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public CallLogActivity_ViewBinding(CallLogActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view is missing or has the wrong type, so the layout
        // must contain all five IDs.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
        target.noPermissionLayout = Utils.findRequiredViewAsType(source, R.id.noPermissionLayout, "field 'noPermissionLayout'", LinearLayout.class);
        target.permissionLayoutTextView = Utils.findRequiredViewAsType(source, R.id.permissionLayoutTextView, "field 'permissionLayoutTextView'", TextView.class);
        target.nextButton = Utils.findRequiredViewAsType(source, R.id.nextButton, "field 'nextButton'", Button.class);
    }

    @Override
    public void unbind() {
        CallLogActivity target = this.target;
        // A second unbind throws, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
        target.titleTextView = null;
        target.noPermissionLayout = null;
        target.permissionLayoutTextView = null;
        target.nextButton = null;
    }
}
