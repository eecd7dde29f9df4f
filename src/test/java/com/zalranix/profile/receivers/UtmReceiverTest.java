package com.zalranix.profile.receivers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The install referrer broadcast stores the inviting user's id where the account migration reads it. */
@RunWith(RobolectricTestRunner.class)
public class UtmReceiverTest {

    @Test
    public void storesTheReferringUserId() {
        Application app = RuntimeEnvironment.getApplication();

        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", "utm_source=invite&user=17"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(17, PreferenceManager.getDefaultSharedPreferences(app).getInt("referrer_user_id", 0));
    }
}
