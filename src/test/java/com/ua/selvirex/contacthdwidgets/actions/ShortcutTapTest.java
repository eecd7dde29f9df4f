package com.ua.selvirex.contacthdwidgets.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.ContactsContract;

import androidx.room.MultiInstanceInvalidationService;

import com.ua.selvirex.contacthdwidgets.App;
import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;
import com.ua.selvirex.contacthdwidgets.screens.shortcut.redirect.ShortcutRedirectActivity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * A contact shortcut on the home screen: its tap runs the stored contact's action (here a call to
 * the contact's number) and the redirect screen closes at once.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortcutTapTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE);
        FakeContactsProvider.reset();
        FakeContactsProvider.addContact(7L, "ann-key", "Ann");
        FakeContactsProvider.addData(7L, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, "+15550001", 2);
        Robolectric.setupContentProvider(FakeContactsProvider.class, ContactsContract.AUTHORITY);
        Intent invalidation = new Intent(app, MultiInstanceInvalidationService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(invalidation.getComponent(),
                Robolectric.setupService(MultiInstanceInvalidationService.class).onBind(invalidation));
        ComponentName dialer = new ComponentName("com.example.dialer", "com.example.dialer.Call");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(dialer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_CALL);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("tel");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(dialer, filter);

        // The stored contact "user-1" with a call action: call its number at once (action 0).
        AppDatabase database = (AppDatabase) App.appComponent.databaseProvider.get();
        User user = new User("user-1", 7L, "ann-key");
        user.setName("Ann");
        Contact call = new Contact(ContactType.CALL, "user-1");
        call.setRandomUuid();
        call.setButtonActionId(0);
        call.setContactId(7L);
        call.setLookupKey("ann-key");
        call.setPhoneNumber("+15550001");
        Completable.fromAction(() -> {
            database.getUserDao().insertAdapter.insert(user);
            database.getContactDao().insertAdapter.insert(call);
        }).subscribeOn(Schedulers.io()).blockingAwait();
    }

    @Test
    public void tapRunsTheContactsAction() throws Exception {
        // As the shortcut factory builds it.
        Intent tap = new Intent(app, ShortcutRedirectActivity.class);
        tap.setAction("com.zalranix.contactswidget.REDIRECT");
        tap.putExtra("appWidgetId", 41);
        tap.putExtra("widgetTypeId", WidgetType.SHORTCUT_SINGLE.getId());
        tap.putExtra("click_action_id", ContactType.CALL.getId());
        tap.putExtra("user_id", "user-1");

        ShortcutRedirectActivity activity = Robolectric.buildActivity(ShortcutRedirectActivity.class, tap).setup().get();
        assertTrue(activity.isFinishing());

        ShadowApplication shadowApp = shadowOf(app);
        Waits.until(() -> shadowApp.peekNextStartedActivity() != null);
        Intent started = shadowApp.getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, started.getAction());
        assertEquals("tel", started.getData().getScheme());
        assertEquals("+15550001", started.getData().getSchemeSpecificPart());
    }
}
