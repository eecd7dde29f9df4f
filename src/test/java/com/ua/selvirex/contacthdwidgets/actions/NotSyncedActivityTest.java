package com.ua.selvirex.contacthdwidgets.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.screens.notsynced.NotSyncedActivity;
import com.zalranix.contactswidget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.NotSyncedBinding;

/** A messenger contact not in the address book: the notice names the messenger, OK closes it. */
@RunWith(RobolectricTestRunner.class)
public class NotSyncedActivityTest {

    @Test
    public void namesTheMessengerAndCloses() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = NotSyncedActivity.createIntent(context, ContactType.VIBER);
        NotSyncedActivity activity = Robolectric.buildActivity(NotSyncedActivity.class, intent).setup().get();
        NotSyncedBinding binding = (NotSyncedBinding) activity.bindingLazy.getValue();
        binding.executePendingBindings();

        String expected = context.getString(R.string.contact_book_not_synchronized, context.getString(ContactType.VIBER.getTextResId()));
        assertEquals(expected, binding.messageView.getText().toString());
        binding.okButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
