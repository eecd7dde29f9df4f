package com.ua.selvirex.contacthdwidgets.actions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.ContactsContract;

import androidx.recyclerview.widget.RecyclerView;

import com.ua.selvirex.contacthdwidgets.screens.addresses.AddressesActivity;
import com.ua.selvirex.contacthdwidgets.screens.emails.EmailsActivity;
import com.ua.selvirex.contacthdwidgets.screens.websites.WebSitesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import unnamed.ContactActionIntents;

/**
 * The pickers a widget button opens when its action is "choose each time": each lists the
 * contact's entries of its kind and, on a tap, starts the app for the chosen one and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactPickersTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        FakeContactsProvider.reset();
        FakeContactsProvider.addContact(7L, "ann-key", "Ann");
        FakeContactsProvider.addData(7L, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, "ann@home.example", 1);
        FakeContactsProvider.addData(7L, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, "ann@work.example", 2);
        FakeContactsProvider.addData(7L, ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE, "https://ann.example", null);
        FakeContactsProvider.addData(7L, ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE, "https://blog.ann.example", null);
        FakeContactsProvider.addData(7L, ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE, "1 Main St, Springfield", 1);
        Robolectric.setupContentProvider(FakeContactsProvider.class, ContactsContract.AUTHORITY);
    }

    /** An app that handles this action on this scheme. */
    private void installHandler(String action, String scheme) {
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        ComponentName component = new ComponentName("com.example." + scheme, "com.example." + scheme + ".Main");
        pm.addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        try {
            pm.addIntentFilterForActivity(component, filter);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the picker, waits for its entries, and taps the one at this position. */
    private Intent tap(Class<? extends Activity> type, Intent intent, int expectedCount, int position) throws Exception {
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        RecyclerView list = activity.findViewById(com.zalranix.contactswidget.R.id.recyclerView) != null
                ? activity.findViewById(com.zalranix.contactswidget.R.id.recyclerView)
                : findList(activity);
        Waits.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == expectedCount);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(position).performClick();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    private static RecyclerView findList(Activity activity) {
        android.view.ViewGroup root = activity.findViewById(android.R.id.content);
        return (RecyclerView) ((android.view.ViewGroup) root.getChildAt(0)).getChildAt(0);
    }

    @Test
    public void emailsPickerWritesToTheChosenAddress() throws Exception {
        installHandler(Intent.ACTION_SENDTO, "mailto");
        Intent intent = ContactActionIntents.createEmailsIntent(app, 5, "user-1", 7L, "ann-key", "ann@home.example");

        Intent started = tap(EmailsActivity.class, intent, 2, 1);

        assertEquals(Intent.ACTION_SENDTO, started.getAction());
        assertEquals("mailto:ann@work.example", started.getDataString());
        assertArrayEquals(new String[]{"ann@work.example"}, started.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void webSitesPickerOpensTheChosenSite() throws Exception {
        installHandler(Intent.ACTION_VIEW, "https");
        Intent intent = ContactActionIntents.createWebSitesIntent(app, 5, "user-1", 7L, "ann-key", "https://ann.example");

        Intent started = tap(WebSitesActivity.class, intent, 2, 1);

        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://blog.ann.example", started.getDataString());
    }

    @Test
    public void addressesPickerShowsTheChosenAddressOnTheMap() throws Exception {
        installHandler(Intent.ACTION_VIEW, "geo");
        Intent intent = ContactActionIntents.createAddressesIntent(app, 5, "user-1", 7L, "ann-key", "1 Main St, Springfield");

        Intent started = tap(AddressesActivity.class, intent, 1, 0);

        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("geo", started.getData().getScheme());
        assertTrue(started.getDataString().contains("q=1%20Main%20St%2C%20Springfield"));
    }
}
