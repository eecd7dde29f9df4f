package com.ua.selvirex.contacthdwidgets.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.MultiInstanceInvalidationService;

import com.ua.selvirex.contacthdwidgets.App;
import com.ua.selvirex.contacthdwidgets.WidgetClickActionDao;
import com.ua.selvirex.contacthdwidgets.data.db.table.WidgetClickAction;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.screens.calllog.CallLogActivity;
import com.ua.selvirex.contacthdwidgets.screens.phones.PhonesActivity;
import com.ua.selvirex.contacthdwidgets.screens.simcards.SimCardsActivity;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActivityCallLogBinding;
import unnamed.ContactActionIntents;
import unnamed.PhonesBinding;
import unnamed.SimCardsActivityBinding;

/**
 * The pickers of a call: the contact's numbers (the tapped one is called and kept as the widget's
 * choice), the SIM cards (the call goes out through the tapped one) and the call log (a tapped
 * call is called back).
 */
@RunWith(RobolectricTestRunner.class)
public class CallPickersTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG);
        FakeContactsProvider.reset();
        FakeContactsProvider.addContact(7L, "ann-key", "Ann");
        FakeContactsProvider.addData(7L, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, "+15550001", 2);
        FakeContactsProvider.addData(7L, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, "+15550002", 3);
        Robolectric.setupContentProvider(FakeContactsProvider.class, ContactsContract.AUTHORITY);
        FakeCallLogProvider.calls.clear();
        FakeCallLogProvider.addCall("Ann", "+15550001", CallLog.Calls.INCOMING_TYPE, 1000L);
        FakeCallLogProvider.addCall("Ann", "+15550002", CallLog.Calls.MISSED_TYPE, 2000L);
        Robolectric.setupContentProvider(FakeCallLogProvider.class, CallLog.AUTHORITY);
        Intent invalidation = new Intent(app, MultiInstanceInvalidationService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(invalidation.getComponent(),
                Robolectric.setupService(MultiInstanceInvalidationService.class).onBind(invalidation));
        ComponentName dialer = new ComponentName("com.example.dialer", "com.example.dialer.Call");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(dialer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_CALL);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("tel");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(dialer, filter);
    }

    private static void tap(RecyclerView list, int count, int position) throws Exception {
        Waits.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(position).performClick();
    }

    private static Intent startedBy(Activity activity) throws Exception {
        Waits.until(activity::isFinishing);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void phonesPickerCallsTheTappedNumberAndKeepsItForTheWidget() throws Exception {
        Intent intent = ContactActionIntents.createPhonesIntent(app, 5, "user-1", 7L, "ann-key", "+15550001", ContactType.CALL);
        PhonesActivity activity = Robolectric.buildActivity(PhonesActivity.class, intent).setup().get();

        tap(((PhonesBinding) activity.binding.getValue()).recyclerView, 2, 1);

        Intent started = startedBy(activity);
        assertEquals(Intent.ACTION_CALL, started.getAction());
        assertEquals("+15550002", started.getData().getSchemeSpecificPart());
        WidgetClickActionDao dao = (WidgetClickActionDao) App.appComponent.contactDaoProvider.get();
        WidgetClickAction kept = Single.fromCallable(() -> dao.findAction(5, "user-1", ContactType.CALL)).subscribeOn(Schedulers.io()).blockingGet();
        assertEquals("+15550002", kept.getData());
    }

    @Test
    public void simCardsPickerCallsThroughTheTappedSim() throws Exception {
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setActiveModemCount(2);
        shadowOf(telephony).setSimState(0, TelephonyManager.SIM_STATE_READY);
        shadowOf(telephony).setSimState(1, TelephonyManager.SIM_STATE_READY);
        Intent intent = SimCardsActivity.createIntent(app, "+15550001", ContactType.CALL);
        SimCardsActivity activity = Robolectric.buildActivity(SimCardsActivity.class, intent).setup().get();

        tap(((SimCardsActivityBinding) activity.binding.getValue()).recyclerView, 2, 1);

        Intent started = startedBy(activity);
        assertEquals(Intent.ACTION_CALL, started.getAction());
        assertEquals("+15550001", started.getData().getSchemeSpecificPart());
        assertEquals(1, started.getIntExtra("com.android.phone.extra.slot", -1));
    }

    @Test
    public void callLogCallsTheTappedCallBack() throws Exception {
        Intent intent = CallLogActivity.createIntent(app, "user-1", 7L, "ann-key");
        CallLogActivity activity = Robolectric.buildActivity(CallLogActivity.class, intent).setup().get();
        ActivityCallLogBinding binding = activity.getBinding();

        // Newest first: the missed call from the second number, then the first number's call.
        tap(binding.recyclerView, 2, 1);

        Intent started = startedBy(activity);
        assertTrue(Intent.ACTION_CALL.equals(started.getAction()));
        assertEquals("+15550001", started.getData().getSchemeSpecificPart());
    }
}
