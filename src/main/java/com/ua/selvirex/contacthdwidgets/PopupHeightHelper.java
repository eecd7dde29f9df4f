package com.ua.selvirex.contacthdwidgets;

import android.view.View;
import android.widget.PopupWindow;

public abstract class PopupHeightHelper {
    /**
     * Forwards to the three-argument PopupWindow overload, which exists from API 24 on.
     */
    public static int getMaxAvailableHeight(PopupWindow popupWindow, View view, int i, boolean z) {
        return popupWindow.getMaxAvailableHeight(view, i, z);
    }
}
