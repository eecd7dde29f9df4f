package com.ua.selvirex.contacthdwidgets;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public final class ViewTransitionUtils {

    /**
     * MarginLayoutParams with empty margins.
     */
    public static final ViewGroup.MarginLayoutParams EMPTY_MARGIN_PARAMS
            = new ViewGroup.MarginLayoutParams(-1, -1);

    static {
        // Both -1 arguments are MATCH_PARENT. This one static instance is shared, so changing it
        // affects every user.
        EMPTY_MARGIN_PARAMS.setMargins(0, 0, 0, 0);
    }

    /**
     * Returns true if the view or any of its descendants are currently changing their layout.
     * This is implemented by asking the view and all of its descendants if they are changing.
     * @param view The view to check for layout changes
     * @return true if the view or any of its descendants are currently changing their layout.
     */
    public static boolean isLayoutChanging(View view) {
        // Views that are not groups always give false. The recursion goes as deep as the view tree
        // and stops at the first child that is changing.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)view;
            LayoutTransition layoutTransition = group.getLayoutTransition();
            if (layoutTransition != null && layoutTransition.isChangingLayout())
                return true;
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                if (isLayoutChanging(group.getChildAt(i)))
                    return true;
            }
        }
        return false;
    }
}
