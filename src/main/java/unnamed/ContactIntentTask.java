/*
 * Action tied to one phone entry in PhonesActivity, whose type byte picks what a() does; each
 * branch returns x53.a. Permission branches ask the activity for contact permissions and pass it a
 * follow-up task of another type. Intent branches read the view model's contact type, contact id
 * and ContactIntents to build an Intent for the chosen app, then hand it to startIntentSafely. Two
 * branches start asynchronous phone lookups whose results reach a PhonesActivityCallback.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.screens.phones.PhonesActivity;

public final class ContactIntentTask implements bz0 {
    /**
     * Selects the branch in a(): 0, 2, 3 and 5 request permissions; 1 and 7 to 9 build intents; 4
     * and 6 start lookups. Any other value, including 10, uses the default branch.
     */
    public final byte type;
    public final PhonesActivity activity;
    public final PhoneEntry request;

    public ContactIntentTask(PhonesActivity phonesActivity, PhoneEntry phoneEntry, byte b) {
        this.type = b;
        this.activity = phonesActivity;
        this.request = phoneEntry;
    }

    @Override
    public final Object a() {
        byte b = this.type;
        x53 unit = x53.a;
        PhoneEntry phoneEntry = this.request;
        PhonesActivity phonesActivity = this.activity;
        // Permission branches chain to follow-up types: 0 to 8, 2 to 10, 3 to 7 and 5 to 9. For
        // example, type 3 requests permissions with a type-7 task that builds the intents of case
        // 7.
        switch (b) {
            case 0:
                int i = PhonesActivity.ZERO;
                phonesActivity.requestContactPermissions(new ContactIntentTask(phonesActivity, phoneEntry, (byte) 8));
                return unit;
            case 1:
                int i2 = PhonesActivity.ZERO;
                PhonesViewModel viewModel = phonesActivity.getViewModel();
                String phoneNumber = phoneEntry.number;
                String contactId = viewModel.contactId;
                ContactIntents contactIntents = viewModel.contactIntents;
                // getClass() acts as a null check here: a null number throws NullPointerException
                // before any intent is built.
                phoneNumber.getClass();
                ContactType type = viewModel.contactType;
                Intent intent = null;
                // Only WHATSAPP, SIGNAL, VIBER and WHATSAPP_BUSINESS build an intent. The two
                // WhatsApp cases differ only in the MIME type and package name they pass. Any
                // other contact type leaves intent null, and that null is still passed to
                // startIntentSafely.
                switch (type) {
                    case WHATSAPP:
                        contactIntents.getClass();
                        contactId.getClass();
                        intent = contactIntents.createWhatsAppProfileIntent(contactId, phoneNumber, "vnd.android.cursor.item/vnd.com.whatsapp.profile", ContactType.WHATSAPP.getPackageName());
                        break;
                    case SIGNAL:
                        intent = contactIntents.createSignalMessageIntent(contactId, phoneNumber);
                        break;
                    case VIBER:
                        intent = contactIntents.createViberMessageIntent(contactId, phoneNumber);
                        break;
                    case WHATSAPP_BUSINESS:
                        contactIntents.getClass();
                        contactId.getClass();
                        intent = contactIntents.createWhatsAppProfileIntent(contactId, phoneNumber, "vnd.android.cursor.item/vnd.com.whatsapp.w4b.profile", ContactType.WHATSAPP_BUSINESS.getPackageName());
                        break;
                    default:
                        break;
                }
                phonesActivity.startIntentSafely(intent);
                return unit;
            case 2:
                int i3 = PhonesActivity.ZERO;
                phonesActivity.requestContactPermissions(new ContactIntentTask(phonesActivity, phoneEntry, (byte) 10));
                return unit;
            case 3:
                int i4 = PhonesActivity.ZERO;
                phonesActivity.requestContactPermissions(new ContactIntentTask(phonesActivity, phoneEntry, (byte) 7));
                return unit;
            case 4:
                int i5 = PhonesActivity.ZERO;
                PhonesViewModel viewModel2 = phonesActivity.getViewModel();
                String phoneNumber2 = phoneEntry.number;
                PhonesActivityCallback phoneNumberObserver = new PhonesActivityCallback(phonesActivity, (byte) 2);
                phoneNumber2.getClass();
                PhoneRepository phoneRepository = viewModel2.phoneRepository;
                phoneRepository.getClass();
                // Uses lookup mode 1, the same mode as the SMS case of branch 6. The result goes
                // through Importer kind 24 and Mapper kind 2 to the kind-2 callback, and errors go
                // to q94.e.
                PhoneRepositoryTask lookupTask = new PhoneRepositoryTask(phoneRepository, phoneNumber2, (byte) 1);
                mn maybeZip = new tq2(lookupTask, (byte) 1).F(fj2.b);
                y31 scheduler = j8.a();
                Importer importer = new Importer(phoneNumberObserver, (byte) 24);
                Mapper mapper = new Mapper(importer, (byte) 2);
                xo errorHandler = q94.e;
                aq resultDisposable = new aq(mapper, errorHandler, (byte) 2);
                // A NullPointerException from subscribing is rethrown unchanged; any other
                // Throwable is wrapped by b42.i together with the subscribe failure message.
                try {
                    maybeZip.D(new wq2(resultDisposable, scheduler));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    throw b42.i(th, "subscribeActual failed", th);
                }
                // Adds the subscription handle to the view model's disposables, so whatever the
                // view model does with that container also covers this lookup.
                viewModel2.disposables.a(resultDisposable);
                return unit;
            case 5:
                int i6 = PhonesActivity.ZERO;
                phonesActivity.requestContactPermissions(new ContactIntentTask(phonesActivity, phoneEntry, (byte) 9));
                return unit;
            case 6:
                int i7 = PhonesActivity.ZERO;
                PhonesViewModel viewModel3 = phonesActivity.getViewModel();
                String phoneNumber3 = phoneEntry.number;
                PhonesActivityCallback phoneNumberObserver2 = new PhonesActivityCallback(phonesActivity, (byte) 3);
                PhoneRepository phoneRepository2 = viewModel3.phoneRepository;
                phoneNumber3.getClass();
                ContactType contactType4 = viewModel3.contactType;
                tq2 flowable = null;
                // CALL and CALL_SMS_LIST use lookup mode 0 and SMS uses mode 1. For any other
                // contact type flowable stays null, so nothing is subscribed or registered.
                switch (contactType4) {
                    case CALL:
                    case CALL_SMS_LIST:
                        phoneRepository2.getClass();
                        PhoneRepositoryTask lookupTask2 = new PhoneRepositoryTask(phoneRepository2, phoneNumber3, (byte) 0);
                        flowable = new tq2(lookupTask2, (byte) 1);
                        break;
                    case SMS:
                        phoneRepository2.getClass();
                        PhoneRepositoryTask lookupTask3 = new PhoneRepositoryTask(phoneRepository2, phoneNumber3, (byte) 1);
                        flowable = new tq2(lookupTask3, (byte) 1);
                        break;
                    default:
                        break;
                }
                if (flowable != null) {
                    mn maybeZip2 = flowable.F(fj2.b);
                    y31 scheduler2 = j8.a();
                    Importer importer2 = new Importer(phoneNumberObserver2, (byte) 25);
                    Mapper mapper2 = new Mapper(importer2, (byte) 3);
                    xo errorHandler2 = q94.e;
                    aq resultDisposable2 = new aq(mapper2, errorHandler2, (byte) 2);
                    try {
                        maybeZip2.D(new wq2(resultDisposable2, scheduler2));
                    } catch (NullPointerException e2) {
                        throw e2;
                    } catch (Throwable th2) {
                        throw b42.i(th2, "subscribeActual failed", th2);
                    }
                    viewModel3.disposables.a(resultDisposable2);
                }
                return unit;
            case 7:
                int i8 = PhonesActivity.ZERO;
                PhonesViewModel viewModel4 = phonesActivity.getViewModel();
                String phoneNumber4 = phoneEntry.number;
                String contactId2 = viewModel4.contactId;
                ContactIntents contactIntents2 = viewModel4.contactIntents;
                phoneNumber4.getClass();
                ContactType type2 = viewModel4.contactType;
                Intent intent2 = null;
                // WHATSAPP, GOOGLE_MEET and WHATSAPP_BUSINESS get an intent here. GOOGLE_MEET is
                // built inline as an ACTION_VIEW intent whose data URI and MIME type use the same
                // type string.
                switch (type2) {
                    case WHATSAPP:
                        intent2 = contactIntents2.createWhatsAppVideoIntent(contactId2, phoneNumber4);
                        break;
                    case GOOGLE_MEET:
                        contactIntents2.getClass();
                        contactId2.getClass();
                        Intent intent3 = new Intent("android.intent.action.VIEW");
                        Uri dataUri = contactIntents2.contactUris.buildDataUri(contactId2, phoneNumber4, "vnd.android.cursor.item/com.google.android.apps.tachyon.phone");
                        intent3.setDataAndType(dataUri, "vnd.android.cursor.item/com.google.android.apps.tachyon.phone");
                        intent2 = intent3;
                        break;
                    case WHATSAPP_BUSINESS:
                        intent2 = contactIntents2.createWhatsAppBusinessVideoIntent(contactId2, phoneNumber4);
                        break;
                    default:
                        break;
                }
                phonesActivity.startIntentSafely(intent2);
                return unit;
            case 8:
                int i9 = PhonesActivity.ZERO;
                PhonesViewModel viewModel5 = phonesActivity.getViewModel();
                String phoneNumber5 = phoneEntry.number;
                phoneNumber5.getClass();
                ContactType type3 = viewModel5.contactType;
                Intent intent4 = null;
                // Only VIBER builds an intent; every other type passes null on.
                switch (type3) {
                    case VIBER:
                        intent4 = viewModel5.contactIntents.createViberOutIntent(viewModel5.contactId, phoneNumber5);
                        break;
                    default:
                        break;
                }
                phonesActivity.startIntentSafely(intent4);
                return unit;
            case 9:
                int i10 = PhonesActivity.ZERO;
                PhonesViewModel viewModel6 = phonesActivity.getViewModel();
                String phoneNumber6 = phoneEntry.number;
                String contactId3 = viewModel6.contactId;
                ContactIntents contactIntents3 = viewModel6.contactIntents;
                phoneNumber6.getClass();
                ContactType type4 = viewModel6.contactType;
                Intent intent5 = null;
                // SIGNAL and VIBER build call intents; any other type passes null on.
                switch (type4) {
                    case SIGNAL:
                        intent5 = contactIntents3.createSignalCallIntent(contactId3, phoneNumber6);
                        break;
                    case VIBER:
                        intent5 = contactIntents3.createViberCallIntent(contactId3, phoneNumber6);
                        break;
                    default:
                        break;
                }
                phonesActivity.startIntentSafely(intent5);
                return unit;
            // Handles type 10 (the follow-up of case 2) and any other unmatched byte. GOOGLE_MEET
            // uses the audio variant of the inline intent built in case 7.
            default:
                int i11 = PhonesActivity.ZERO;
                PhonesViewModel viewModel7 = phonesActivity.getViewModel();
                String phoneNumber7 = phoneEntry.number;
                String contactId4 = viewModel7.contactId;
                ContactIntents contactIntents4 = viewModel7.contactIntents;
                phoneNumber7.getClass();
                ContactType type5 = viewModel7.contactType;
                Intent intent6 = null;
                switch (type5) {
                    case WHATSAPP:
                        intent6 = contactIntents4.createWhatsAppVoipIntent(contactId4, phoneNumber7);
                        break;
                    case GOOGLE_MEET:
                        contactIntents4.getClass();
                        contactId4.getClass();
                        Intent intent7 = new Intent("android.intent.action.VIEW");
                        Uri dataUri2 = contactIntents4.contactUris.buildDataUri(contactId4, phoneNumber7, "vnd.android.cursor.item/com.google.android.apps.tachyon.phone.audio");
                        intent7.setDataAndType(dataUri2, "vnd.android.cursor.item/com.google.android.apps.tachyon.phone.audio");
                        intent6 = intent7;
                        break;
                    case WHATSAPP_BUSINESS:
                        intent6 = contactIntents4.createWhatsAppBusinessVoipIntent(contactId4, phoneNumber7);
                        break;
                    default:
                        break;
                }
                phonesActivity.startIntentSafely(intent6);
                return unit;
        }
    }
}
