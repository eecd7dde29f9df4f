package com.ua.selvirex.contacthdwidgets.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.ContactsContract;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.ua.selvirex.contacthdwidgets.data.models.SystemContact;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.screens.systemcontacts.SelectSystemContactsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

/** The phone-contacts picker: setting up an action, it lists the contacts with data for it and returns the one tapped. */
@RunWith(RobolectricTestRunner.class)
public class SelectSystemContactsActivityTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        FakeContactsProvider.reset();
        FakeContactsProvider.addContact(1L, "ann-key", "Ann");
        FakeContactsProvider.addData(1L, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, "+15550001", 2);
        FakeContactsProvider.addContact(2L, "bob-key", "Bob");
        FakeContactsProvider.addData(2L, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, "+15550002", 2);
        Robolectric.setupContentProvider(FakeContactsProvider.class, ContactsContract.AUTHORITY);
    }

    @Test
    public void tappedContactIsReturned() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectSystemContactsActivity.class);
        intent.putExtra("contact_type_id", ContactType.CALL.getId());
        ActivityController<SelectSystemContactsActivity> controller = Robolectric.buildActivity(SelectSystemContactsActivity.class, intent).setup();
        SelectSystemContactsActivity activity = controller.get();
        RecyclerView list = activity.getBinding().recyclerView;
        Waits.until(() -> activity.adapter.getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        list.getChildAt(1).performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        SystemContact picked = (SystemContact) shadow.getResultIntent().getSerializableExtra("system_contact");
        assertEquals("bob-key", picked.getLookupKey());
        assertEquals("Bob", picked.getName());
    }
}
