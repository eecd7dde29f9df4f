/*
 * Asks the system UserManager whether the current user is unlocked.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Context;
import android.os.UserManager;

public abstract class UserUnlockUtil {
    public static boolean isUserUnlocked(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }
}
