package com.ua.selvirex.contacthdwidgets;

import android.app.Activity;

/** The dialog-sized screens' content width (WindowUtils), under the name the e-mails screen calls. */
public final class ActivityNotFoundHandler {
    private ActivityNotFoundHandler() {
    }

    /** Caps the screen's content at this width in dp. */
    public static void r(Activity activity, int maxWidthDp) {
        WindowUtils.updateActivityForegroundLayout(activity, maxWidthDp, 10);
    }
}
