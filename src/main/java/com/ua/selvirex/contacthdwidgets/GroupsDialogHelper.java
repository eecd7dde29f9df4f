package com.ua.selvirex.contacthdwidgets;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalranix.contactswidget.R;

import kotlin.jvm.functions.Function0;

/**
 * A hint bubble under a view: it closes on a tap outside it, and then runs onDismiss if given.
 */
public final class GroupsDialogHelper {
    private GroupsDialogHelper() {
    }

    public static void showBubble(Activity activity, View anchor, String text, Function0 onDismiss, int mask) {
        View content = LayoutInflater.from(activity).inflate(R.layout.view_custom_bubble, null, false);
        ((TextView) content.findViewById(R.id.tipsTextView)).setText(text);
        PopupWindow popup = new PopupWindow(content, -2, -2, true);
        popup.setOutsideTouchable(true);
        if (onDismiss != null) {
            popup.setOnDismissListener(onDismiss::invoke);
        }
        popup.showAsDropDown(anchor);
    }
}
