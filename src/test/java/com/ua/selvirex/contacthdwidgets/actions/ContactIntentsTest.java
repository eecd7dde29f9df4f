package com.ua.selvirex.contacthdwidgets.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;

import com.ua.selvirex.contacthdwidgets.App;
import com.ua.selvirex.contacthdwidgets.ContactManager;
import com.ua.selvirex.contacthdwidgets.SharedPreferenceManager;
import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.WidgetClickAction;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.screens.notsynced.NotSyncedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import unnamed.ContactIntents;
import unnamed.DataSourceHolder;
import unnamed.PreferencesWrapper;
import unnamed.SimCardDaoHolder;
import unnamed.SimSlotHelper;
import unnamed.StringResolver;

/**
 * The intent a widget button fires for a stored contact action: the action, URI and package of a
 * call, an SMS, a messenger and a web site, with the SIM and the per-widget value the user saved.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactIntentsTest {
    private static final String PHONE = "+15550001";
    private static final String WHATSAPP_PROFILE = "vnd.android.cursor.item/vnd.com.whatsapp.profile";

    private Application app;
    private final Map<String, WidgetClickAction> savedActions = new HashMap<>();
    private ContactIntents intents;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_SMS);
        FakeContactsProvider.reset();
        FakeContactsProvider.addContact(7L, "ann-key", "Ann");
        FakeContactsProvider.addData(7L, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, PHONE, 2);
        FakeContactsProvider.addData(7L, WHATSAPP_PROFILE, "15550001@s.whatsapp.net", null);
        Robolectric.setupContentProvider(FakeContactsProvider.class, ContactsContract.AUTHORITY);
        ContactManager contacts = (ContactManager) App.appComponent.contactsManagerProvider.get();
        intents = new ContactIntents(app, new SimSlotHelper(app), contacts,
                new DataSourceHolder(contacts, new SimCardDaoHolder(database().getSimCardPhoneDao())),
                (appWidgetId, userId, type) -> savedActions.get(appWidgetId + "/" + userId + "/" + type),
                new PreferencesWrapper((SharedPreferenceManager) App.appComponent.settingsProvider.get()), new StringResolver(app));
    }

    private static AppDatabase database() {
        return (AppDatabase) App.appComponent.databaseProvider.get();
    }

    private static User user(Contact... contacts) {
        User user = new User("user-1", 7L, "ann-key");
        user.setName("Ann");
        Map<ContactType, Contact> map = new LinkedHashMap<>();
        for (Contact contact : contacts) {
            map.put(contact.getType(), contact);
        }
        user.setContacts(map);
        return user;
    }

    private static Contact contact(ContactType type, int action) {
        Contact contact = new Contact(type, "user-1");
        contact.setButtonActionId(action);
        contact.setContactId(7L);
        contact.setLookupKey("ann-key");
        contact.setPhoneNumber(PHONE);
        return contact;
    }

    private void installHandler(String pkg, String action, String scheme, String mimeType) throws Exception {
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        ComponentName component = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (scheme != null) filter.addDataScheme(scheme);
        if (mimeType != null) filter.addDataType(mimeType);
        pm.addIntentFilterForActivity(component, filter);
    }

    @Test
    public void callButtonCallsTheContactsNumber() throws Exception {
        installHandler("com.example.dialer", Intent.ACTION_CALL, "tel", null);

        Intent intent = intents.createCallActionIntent(app, 5, user(contact(ContactType.CALL, 0)), false);

        assertEquals(Intent.ACTION_CALL, intent.getAction());
        assertEquals("tel", intent.getData().getScheme());
        assertEquals(PHONE, intent.getData().getSchemeSpecificPart());
        assertNull(intent.getPackage());
        assertEquals(ContactType.CALL.getId(), intent.getIntExtra("contact_type_id", -1));
    }

    @Test
    public void callGoesOutThroughTheSimSavedForTheNumber() throws Exception {
        installHandler("com.example.dialer", Intent.ACTION_CALL, "tel", null);
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setActiveModemCount(2);
        shadowOf(telephony).setSimState(1, TelephonyManager.SIM_STATE_READY);
        database().getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO SimCardPhone (phoneNumber, imeiSim, slotId, operatorName, simNumber) VALUES (?, '', 1, '', '')", new Object[]{PHONE});

        // The saved SIM is read off the main thread, as Room requires.
        Intent intent = Executors.newSingleThreadExecutor().submit(
                () -> intents.createCallActionIntent(app, 5, user(contact(ContactType.CALL, 0)), false)).get();

        assertEquals(Intent.ACTION_CALL, intent.getAction());
        assertEquals(1, intent.getIntExtra("com.android.phone.extra.slot", -1));
    }

    @Test
    public void smsButtonTextsTheContactsNumber() {
        Intent intent = intents.createSmsActionIntent(app, 5, user(contact(ContactType.SMS, 1)), false);

        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("smsto", intent.getData().getScheme());
        assertEquals(PHONE, intent.getData().getSchemeSpecificPart());
        assertEquals(ContactType.SMS.getId(), intent.getIntExtra("contact_type_id", -1));
    }

    @Test
    public void whatsAppButtonOpensTheChatInWhatsApp() throws Exception {
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = ContactType.WHATSAPP.getPackageName();
        shadowOf(app.getPackageManager()).installPackage(whatsApp);
        installHandler(ContactType.WHATSAPP.getPackageName(), Intent.ACTION_VIEW, null, WHATSAPP_PROFILE);

        Intent intent = intents.createIntent(5, user(contact(ContactType.WHATSAPP, 0)), ContactType.WHATSAPP, false);

        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(ContactType.WHATSAPP.getPackageName(), intent.getPackage());
        assertEquals(WHATSAPP_PROFILE, intent.getType());
        assertTrue(intent.getDataString().startsWith(ContactsContract.Data.CONTENT_URI.toString() + "/"));
    }

    @Test
    public void messengerNotInstalledOpensItsStorePage() {
        Intent intent = intents.createIntent(5, user(contact(ContactType.WHATSAPP, 0)), ContactType.WHATSAPP, false);

        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + ContactType.WHATSAPP.getPackageName(), intent.getDataString());
    }

    @Test
    public void messengerContactNotInTheAddressBookOpensTheNotice() {
        PackageInfo viber = new PackageInfo();
        viber.packageName = ContactType.VIBER.getPackageName();
        shadowOf(app.getPackageManager()).installPackage(viber);

        Intent intent = intents.createIntent(5, user(), ContactType.VIBER, false);

        assertEquals(NotSyncedActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(ContactType.VIBER.getId(), intent.getIntExtra("contact_type_id", -1));
    }

    @Test
    public void webSiteButtonOpensTheSite() {
        Contact site = contact(ContactType.WEB_SITE, 0);
        site.setWebSiteUrl("ann.example");

        Intent intent = intents.createIntent(5, user(site), ContactType.WEB_SITE, false);

        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://ann.example", intent.getDataString());
        assertNull(intent.getPackage());
    }

    @Test
    public void webSiteButtonOpensTheSiteStoredForTheWidget() {
        Contact site = contact(ContactType.WEB_SITE, 2);
        site.setWebSiteUrl("https://ann.example");
        savedActions.put("5/user-1/" + ContactType.WEB_SITE, new WidgetClickAction(5, "user-1", ContactType.WEB_SITE, "https://blog.ann.example", false));

        Intent intent = intents.createIntent(5, user(site), ContactType.WEB_SITE, false);

        assertEquals("https://blog.ann.example", intent.getDataString());
    }
}
