package com.ua.selvirex.contacthdwidgets.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.room.MultiInstanceInvalidationService;

import com.ua.selvirex.contacthdwidgets.App;
import com.ua.selvirex.contacthdwidgets.ContactEditLineBinding;
import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.models.SystemContact;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditAddressActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditEmailActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditLineActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditTwitterActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditWhatsAppActivity;
import com.ua.selvirex.contacthdwidgets.screens.systemcontacts.SelectSystemContactsActivity;
import com.zalranix.contactswidget.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import io.reactivex.rxjava3.schedulers.Schedulers;

import unnamed.ContactLoader;
import unnamed.ContactRepository2;
import unnamed.EditTwitterBinding;
import unnamed.MapUtils;
import unnamed.SelectContactActivity;

/**
 * Setting a contact action: the screen opens the contacts picker, takes the picked contact, and
 * OK stores the action (the button's action and the contact's number or address) on the stored
 * contact, then closes with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
public class EditActionScreensTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        FakeContactsProvider.reset();
        FakeContactsProvider.addContact(7L, "ann-key", "Ann");
        FakeContactsProvider.addData(7L, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, "+15550001", 2);
        FakeContactsProvider.addData(7L, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, "ann@home.example", 1);
        FakeContactsProvider.addData(7L, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, "ann@work.example", 2);
        Robolectric.setupContentProvider(FakeContactsProvider.class, ContactsContract.AUTHORITY);
        // The app's database tells its other instances of changes through Room's service.
        Intent invalidation = new Intent(app, MultiInstanceInvalidationService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(invalidation.getComponent(),
                Robolectric.setupService(MultiInstanceInvalidationService.class).onBind(invalidation));
    }

    /** Starts the screen for this stored user and type; with nothing stored it opens the picker. */
    private <T extends SelectContactActivity> T open(Class<T> type, ContactType contactType) throws Exception {
        Intent intent = new Intent(app, type);
        intent.putExtra("user_id", "user-1");
        intent.putExtra("contact_type_id", contactType.getId());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        Waits.until(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(SelectSystemContactsActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(contactType.getId(), picker.intent.getIntExtra("contact_type_id", -1));
        assertEquals(304, picker.requestCode);

        Intent picked = new Intent();
        picked.putExtra("system_contact", new SystemContact(7L, "ann-key", "Ann"));
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, picked);
        return activity;
    }

    private static Button button(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) return (Button) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Button found = button(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Contact stored(ContactType type) {
        return stored("user-1", type);
    }

    private static Contact stored(String user, ContactType type) {
        ContactRepository2 dao = ((AppDatabase) App.appComponent.databaseProvider.get()).getContactDao();
        return (Contact) MapUtils.createSingle(dao.database, false, new ContactLoader(dao, user, type, (byte) 1)).subscribeOn(Schedulers.io()).blockingGet();
    }

    private static void save(Activity activity) throws Exception {
        button(activity.getWindow().getDecorView(), activity.getString(android.R.string.ok)).performClick();
        Waits.until(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void whatsAppActionIsStoredOnTheContact() throws Exception {
        EditWhatsAppActivity activity = open(EditWhatsAppActivity.class, ContactType.WHATSAPP);
        ((RadioGroup) activity.findViewById(R.id.actionRadioGroup)).check(R.id.actionButtonRadio1);

        save(activity);

        Contact contact = stored(ContactType.WHATSAPP);
        assertEquals(1, contact.getButtonActionId());
        assertEquals("ann-key", contact.getLookupKey());
        assertEquals(Long.valueOf(7L), contact.getContactId());
        assertEquals("+15550001", contact.getPhoneNumber());
        assertEquals("Ann", contact.getName());
    }

    @Test
    public void emailActionIsStoredOnTheContact() throws Exception {
        EditEmailActivity activity = open(EditEmailActivity.class, ContactType.EMAIL);
        Spinner addresses = activity.getBinding().typeSpinner;
        Waits.until(() -> addresses.getAdapter() != null && addresses.getAdapter().getCount() == 2);
        addresses.setSelection(1);
        ((RadioGroup) activity.findViewById(R.id.actionRadioGroup)).check(R.id.actionButtonRadio2);

        save(activity);

        Contact contact = stored(ContactType.EMAIL);
        assertEquals(2, contact.getButtonActionId());
        assertEquals("ann@work.example", contact.getEmail());
        assertEquals("ann-key", contact.getLookupKey());
        assertTrue(contact.getId().length() > 0);
    }

    @Test
    public void addressActionOpensTheContactsPicker() throws Exception {
        EditAddressActivity activity = open(EditAddressActivity.class, ContactType.ADDRESS);
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void lineChatPickedInLineIsStoredOnTheContact() throws Exception {
        android.content.ComponentName line = new android.content.ComponentName("jp.naver.line.android", "jp.naver.line.android.app.CreateShortcuts");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(line);
        android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_CREATE_SHORTCUT);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(line, filter);
        Intent intent = new Intent(app, EditLineActivity.class);
        intent.putExtra("user_id", "user-1");
        intent.putExtra("contact_type_id", ContactType.LINE.getId());
        EditLineActivity activity = Robolectric.buildActivity(EditLineActivity.class, intent).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        Waits.until(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(line, picker.intent.getComponent());
        assertEquals(305, picker.requestCode);

        Intent chat = new Intent(Intent.ACTION_VIEW);
        chat.putExtra("shortcutTargetId", "u-line-1");
        Intent picked = new Intent();
        picked.putExtra(Intent.EXTRA_SHORTCUT_INTENT, chat);
        picked.putExtra(Intent.EXTRA_SHORTCUT_NAME, "Dana");
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, picked);
        assertTrue(!activity.isFinishing());

        save(activity);

        Contact contact = stored(ContactType.LINE);
        assertEquals("u-line-1", contact.getSocialId());
        assertEquals("Dana", contact.getName());
    }

    @Test
    public void lineChatPickedInLineIsShownByName() throws Exception {
        android.content.ComponentName line = new android.content.ComponentName("jp.naver.line.android", "jp.naver.line.android.app.CreateShortcuts");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(line);
        android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_CREATE_SHORTCUT);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(line, filter);
        Intent intent = new Intent(app, EditLineActivity.class);
        intent.putExtra("user_id", "user-1");
        intent.putExtra("contact_type_id", ContactType.LINE.getId());
        EditLineActivity activity = Robolectric.buildActivity(EditLineActivity.class, intent).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        Waits.until(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();

        Intent chat = new Intent(Intent.ACTION_VIEW);
        chat.putExtra("shortcutTargetId", "u-line-1");
        Intent picked = new Intent();
        picked.putExtra(Intent.EXTRA_SHORTCUT_INTENT, chat);
        picked.putExtra(Intent.EXTRA_SHORTCUT_NAME, "Dana");
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, picked);
        ContactEditLineBinding binding = (ContactEditLineBinding) activity.binding$delegate.getValue();
        Waits.until(() -> binding.nameText.getVisibility() == View.VISIBLE);

        assertEquals("Dana", binding.nameText.getText().toString());
    }

    @Test
    public void twitterNicknamesOfTwoContactsAreBothKept() throws Exception {
        for (String user : new String[] {"user-1", "user-2"}) {
            Intent intent = new Intent(app, EditTwitterActivity.class);
            intent.putExtra("user_id", user);
            intent.putExtra("contact_type_id", ContactType.TWITTER.getId());
            EditTwitterActivity activity = Robolectric.buildActivity(EditTwitterActivity.class, intent).setup().get();
            ((EditTwitterBinding) activity.bindingLazy.getValue()).nicknameInput.setText("@nick-" + user);
            save(activity);
        }

        assertEquals("nick-user-1", stored("user-1", ContactType.TWITTER).getNickname());
        assertEquals("nick-user-2", stored("user-2", ContactType.TWITTER).getNickname());
    }
}
