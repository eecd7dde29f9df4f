/*
 * Runs one action for one PhoneEntry row of PhonesActivity, chosen by an integer action code when
 * invoke is called. Codes 0, 2, 3 and 5 only ask the activity for contact permissions. Each hands
 * over a new PhoneActionFunction with code 8, 10, 7 or 9 that carries out the matching action
 * later. The other codes read the contact type, lookup key and intent builder from the activity's
 * view model and build an Intent for that contact type. Most pass it straight to
 * openIntentOrToast, while codes 4 and 6 build it on a background scheduler and deliver it to a
 * PhonesActivityResultHandler.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Intent;

import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.screens.phones.PhonesActivity;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.functions.Functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.CallbackObserver;
import unnamed.ContactIntents;
import unnamed.MainThreadSchedulers;
import unnamed.PhoneEntry;
import unnamed.SchedulerHolder;
import unnamed.SchedulingObserver;

/**
 * Function0 lets the activity hold any action as a no-argument callback. Every branch of invoke
 * returns Unit.INSTANCE, so callers get no result from it.
 */
public final class PhoneActionFunction implements Function0 {
    /**
     * Picks the branch in invoke. Values 0 to 9 have their own cases, and any other value,
     * including the 10 passed by case 2, runs the default audio-call branch.
     */
    public final int actionId;
    public final PhonesActivity activity;
    public final PhoneEntry contact;

    public PhoneActionFunction(PhonesActivity phonesActivity, PhoneEntry contactInfo, int i) {
        this.actionId = i;
        this.activity = phonesActivity;
        this.contact = contactInfo;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        Unit unit = Unit.INSTANCE;
        final PhoneEntry contact = this.contact;
        final PhonesActivity phonesActivity = this.activity;
        switch (i) {
            case 0:
                // Permission-gated Viber Out call. This branch builds no intent itself; the code 8
                // action does that when it is invoked.
                phonesActivity.requestContactPermissions(new PhoneActionFunction(phonesActivity, contact, 8));
                return unit;
            case 1:
                ContactWidgetClickHandler viewModel = phonesActivity.getViewModel();
                String phone = contact.number;
                String lookupKey = viewModel.lookupKey;
                ContactIntents intentManager = viewModel.intentManager;
                Intrinsics.p("phone", phone);
                ContactType contactType = viewModel.contactType;
                Intent messageIntent;
                // The two WhatsApp variants share one builder and differ only in MIME type and
                // package. Signal and Viber have their own builders, and every other type yields
                // null.
                switch (contactType) {
                    case WHATSAPP:
                        messageIntent = intentManager.createWhatsAppProfileIntent(lookupKey, phone, "vnd.android.cursor.item/vnd.com.whatsapp.profile", ContactType.WHATSAPP.getPackageName());
                        break;
                    case WHATSAPP_BUSINESS:
                        messageIntent = intentManager.createWhatsAppProfileIntent(lookupKey, phone, "vnd.android.cursor.item/vnd.com.whatsapp.w4b.profile", ContactType.WHATSAPP_BUSINESS.getPackageName());
                        break;
                    case SIGNAL:
                        messageIntent = intentManager.createSignalMessageIntent(lookupKey, phone);
                        break;
                    case VIBER:
                        messageIntent = intentManager.createViberMessageIntent(lookupKey, phone);
                        break;
                    default:
                        messageIntent = null;
                        break;
                }
                // Called for every contact type, including the null result of types without a
                // messaging action.
                phonesActivity.openIntentOrToast(messageIntent);
                return unit;
            case 2:
                // Permission-gated audio call. Code 10 has no case of its own, so the follow-up
                // lands in the default branch.
                phonesActivity.requestContactPermissions(new PhoneActionFunction(phonesActivity, contact, 10));
                return unit;
            case 3:
                // Permission-gated video call, carried out by case 7.
                phonesActivity.requestContactPermissions(new PhoneActionFunction(phonesActivity, contact, 7));
                return unit;
            case 4:
                ContactWidgetClickHandler viewModel2 = phonesActivity.getViewModel();
                String phone2 = contact.number;
                PhonesActivityResultHandler resultHandler = new PhonesActivityResultHandler(phonesActivity, 2);
                Intrinsics.p("phoneNumber", phone2);
                // The SMS intent is built whatever the contact type. Case 6 builds it only for SMS
                // widgets.
                ContactIntents intentRepository = viewModel2.intentManager;
                // Built on the IO scheduler (the SIM choice is read from the database) and
                // delivered on the main thread.
                Single single = Single.fromCallable(() -> intentRepository.createSmsIntent(phone2)).subscribeOn(SchedulerHolder.io);
                Scheduler mainThread = MainThreadSchedulers.mainThread();
                // The result handler and RxJava's ON_ERROR_MISSING consumer are given to the
                // observer. A failure in createSmsIntent therefore gets no error handling of its
                // own here.
                CallbackObserver observer = new CallbackObserver(resultHandler, Functions.ON_ERROR_MISSING, (byte) 2);
                try {
                    // Subscribing starts the work at once, so this line triggers the background
                    // build. SchedulingObserver moves delivery to the main-thread scheduler.
                    single.subscribe(new SchedulingObserver(observer, mainThread));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    throw th;
                }
                // The observer is kept in the view model's disposables, which ties the pending
                // work to the view model rather than to this short-lived function object.
                viewModel2.disposables.add(observer);
                return unit;
            case 5:
                // Permission-gated Signal or Viber call, carried out by case 9.
                phonesActivity.requestContactPermissions(new PhoneActionFunction(phonesActivity, contact, 9));
                return unit;
            case 6:
                ContactWidgetClickHandler viewModel3 = phonesActivity.getViewModel();
                String phone3 = contact.number;
                // Same handler class as case 4, but built with code 3 instead of 2.
                PhonesActivityResultHandler resultHandler2 = new PhonesActivityResultHandler(phonesActivity, 3);
                ContactIntents intentRepository2 = viewModel3.intentManager;
                Intrinsics.p("phoneNumber", phone3);
                ContactType contactType3 = viewModel3.contactType;
                Single historySingle;
                // CALL and CALL_SMS_LIST build a call and SMS an SMS. For any other type nothing
                // is built, nothing is subscribed and the handler is never called.
                switch (contactType3) {
                    case CALL:
                    case CALL_SMS_LIST:
                        historySingle = Single.fromCallable(() -> intentRepository2.createCallIntent(phone3));
                        break;
                    case SMS:
                        historySingle = Single.fromCallable(() -> intentRepository2.createSmsIntent(phone3));
                        break;
                    default:
                        historySingle = null;
                        break;
                }
                if (historySingle != null) {
                    Single single2 = historySingle.subscribeOn(SchedulerHolder.io);
                    Scheduler mainThread2 = MainThreadSchedulers.mainThread();
                    CallbackObserver observer2 = new CallbackObserver(resultHandler2, Functions.ON_ERROR_MISSING, (byte) 2);
                    try {
                        single2.subscribe(new SchedulingObserver(observer2, mainThread2));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable th) {
                        throw th;
                    }
                    viewModel3.disposables.add(observer2);
                }
                return unit;
            case 7:
                ContactWidgetClickHandler viewModel4 = phonesActivity.getViewModel();
                String phone4 = contact.number;
                String lookupKey2 = viewModel4.lookupKey;
                ContactIntents intentManager2 = viewModel4.intentManager;
                Intrinsics.p("phone", phone4);
                ContactType contactType2 = viewModel4.contactType;
                Intent videoCallIntent;
                // The WhatsApp variants use dedicated builders. Google Meet gets a VIEW intent
                // whose data URI, taken from contactUris for this lookup key and number, and whose
                // type both use the same video MIME string. Other types yield null.
                switch (contactType2) {
                    case WHATSAPP:
                        videoCallIntent = intentManager2.createWhatsAppVideoIntent(lookupKey2, phone4);
                        break;
                    case WHATSAPP_BUSINESS:
                        videoCallIntent = intentManager2.createWhatsAppBusinessVideoIntent(lookupKey2, phone4);
                        break;
                    case GOOGLE_MEET:
                        Intrinsics.p("lookupKey", lookupKey2);
                        videoCallIntent = new Intent("android.intent.action.VIEW");
                        videoCallIntent.setDataAndType(intentManager2.contactUris.getDataUri(lookupKey2, phone4,
                                "vnd.android.cursor.item/com.google.android.apps.tachyon.phone"),
                                "vnd.android.cursor.item/com.google.android.apps.tachyon.phone");
                        break;
                    default:
                        videoCallIntent = null;
                        break;
                }
                phonesActivity.openIntentOrToast(videoCallIntent);
                return unit;
            case 8:
                ContactWidgetClickHandler viewModel5 = phonesActivity.getViewModel();
                String phone5 = contact.number;
                Intrinsics.p("phone", phone5);
                ContactType contactType5 = viewModel5.contactType;
                Intent viberOutCallIntent;
                // Only Viber contacts get a Viber Out intent; every other type yields null.
                switch (contactType5) {
                    case VIBER:
                        viberOutCallIntent = viewModel5.intentManager.createViberOutIntent(viewModel5.lookupKey, phone5);
                        break;
                    default:
                        viberOutCallIntent = null;
                        break;
                }
                phonesActivity.openIntentOrToast(viberOutCallIntent);
                return unit;
            case 9:
                ContactWidgetClickHandler viewModel6 = phonesActivity.getViewModel();
                String phone6 = contact.number;
                String lookupKey3 = viewModel6.lookupKey;
                ContactIntents intentManager3 = viewModel6.intentManager;
                Intrinsics.p("phone", phone6);
                ContactType contactType6 = viewModel6.contactType;
                Intent callIntent;
                // Signal and Viber have their own call builders. Every other type, WhatsApp and
                // Google Meet included, yields null in this branch.
                switch (contactType6) {
                    case SIGNAL:
                        callIntent = intentManager3.createSignalCallIntent(lookupKey3, phone6);
                        break;
                    case VIBER:
                        callIntent = intentManager3.createViberCallIntent(lookupKey3, phone6);
                        break;
                    default:
                        callIntent = null;
                        break;
                }
                phonesActivity.openIntentOrToast(callIntent);
                return unit;
            // Covers code 10 from case 2 and any unknown code. It mirrors case 7 but uses the
            // voice builders and the audio variant of the Google Meet MIME string.
            default:
                ContactWidgetClickHandler viewModel7 = phonesActivity.getViewModel();
                String phone7 = contact.number;
                String lookupKey4 = viewModel7.lookupKey;
                ContactIntents intentManager4 = viewModel7.intentManager;
                Intrinsics.p("phone", phone7);
                ContactType contactType4 = viewModel7.contactType;
                Intent audioCallIntent;
                switch (contactType4) {
                    case WHATSAPP:
                        audioCallIntent = intentManager4.createWhatsAppVoipIntent(lookupKey4, phone7);
                        break;
                    case WHATSAPP_BUSINESS:
                        audioCallIntent = intentManager4.createWhatsAppBusinessVoipIntent(lookupKey4, phone7);
                        break;
                    case GOOGLE_MEET:
                        Intrinsics.p("lookupKey", lookupKey4);
                        audioCallIntent = new Intent("android.intent.action.VIEW");
                        audioCallIntent.setDataAndType(intentManager4.contactUris.getDataUri(lookupKey4, phone7,
                                "vnd.android.cursor.item/com.google.android.apps.tachyon.phone.audio"),
                                "vnd.android.cursor.item/com.google.android.apps.tachyon.phone.audio");
                        break;
                    default:
                        audioCallIntent = null;
                        break;
                }
                phonesActivity.openIntentOrToast(audioCallIntent);
                return unit;
        }
    }
}
