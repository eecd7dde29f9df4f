package com.ua.selvirex.contacthdwidgets.actions;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.ContactsContract;

import androidx.room.MultiInstanceInvalidationService;

import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.screens.contact.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Every contact-action screen opens for a contact with nothing stored yet (layout, binding, view model). */
@RunWith(RobolectricTestRunner.class)
public class EditScreensSmokeTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE);
        FakeContactsProvider.reset();
        Robolectric.setupContentProvider(FakeContactsProvider.class, ContactsContract.AUTHORITY);
        Intent invalidation = new Intent(app, MultiInstanceInvalidationService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(invalidation.getComponent(),
                Robolectric.setupService(MultiInstanceInvalidationService.class).onBind(invalidation));
    }

    private void open(Class<? extends Activity> type, ContactType contactType) throws Exception {
        Intent intent = new Intent(app, type);
        intent.putExtra("user_id", "user-1");
        intent.putExtra("contact_type_id", contactType.getId());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertNotNull(type.getSimpleName(), activity.getWindow().getDecorView());
    }

    @Test
    public void everyScreenOpens() throws Exception {
        open(EditCallActivity.class, ContactType.CALL);
        open(EditSmsActivity.class, ContactType.SMS);
        open(EditEmailActivity.class, ContactType.EMAIL);
        open(EditWebSiteActivity.class, ContactType.WEB_SITE);
        open(EditAddressActivity.class, ContactType.ADDRESS);
        open(EditWhatsAppActivity.class, ContactType.WHATSAPP);
        open(EditViberActivity.class, ContactType.VIBER);
        open(EditSignalActivity.class, ContactType.SIGNAL);
        open(EditGoogleMeetActivity.class, ContactType.GOOGLE_MEET);
        open(EditSkypeActivity.class, ContactType.SKYPE);
        open(EditTelegramActivity.class, ContactType.TELEGRAM);
        open(EditVkontakteActivity.class, ContactType.VK);
        open(EditOdnoklassnikiActivity.class, ContactType.ODKL);
        open(EditLineActivity.class, ContactType.LINE);
        open(EditFacebookActivity.class, ContactType.FB);
        open(EditInstagramActivity.class, ContactType.INSTAGRAM);
        open(EditTwitterActivity.class, ContactType.TWITTER);
    }
}
