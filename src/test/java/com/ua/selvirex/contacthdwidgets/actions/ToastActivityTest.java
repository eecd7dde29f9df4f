package com.ua.selvirex.contacthdwidgets.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ua.selvirex.contacthdwidgets.screens.base.ToastActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The invisible toast screen the intents open when there is nothing to start: it shows its text and closes. */
@RunWith(RobolectricTestRunner.class)
public class ToastActivityTest {

    @Test
    public void showsItsTextAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToastActivity.class);
        intent.putExtra("toast_text", "Enter the Skype login");

        ToastActivity activity = Robolectric.buildActivity(ToastActivity.class, intent).setup().get();

        assertTrue(activity.isFinishing());
        assertEquals("Enter the Skype login", ShadowToast.getTextOfLatestToast());
    }
}
