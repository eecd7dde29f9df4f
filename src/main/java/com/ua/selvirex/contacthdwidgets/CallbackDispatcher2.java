/*
 * Runs one of many single-argument callbacks, chosen by the index set at construction, against the
 * stored target. Each branch casts both the target and the incoming value to the types it expects,
 * so an index paired with the wrong kind of target fails with ClassCastException. Most branches
 * forward the value to a handler, refresh a data-binding object or log an analytics event, then
 * return Unit.INSTANCE. Branches 0, 5, 17, 18, 21 and 28 return a computed value instead. The
 * second constructor always selects branch 22 with a FlowCollector2 as the target.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.db.table.SimCardPhone;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.data.models.ContactImportStatus;
import com.ua.selvirex.contacthdwidgets.data.models.SystemContact;
import com.ua.selvirex.contacthdwidgets.network.RemoteConfigManager$AppVersion;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditFacebookActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditInstagramActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditOdnoklassnikiActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditSkypeActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditTwitterActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditVkontakteActivity;
import com.ua.selvirex.contacthdwidgets.screens.settings.SettingsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class CallbackDispatcher2 implements Callback {
    /**
     * Selects the branch of invoke. Any value outside 0 to 28 falls to the default branch, which
     * expects a WidgetRepository2 target.
     */
    public final int index;
    /**
     * Receiver for the chosen branch. Its required runtime type depends entirely on index.
     */
    public final Object target;

    public CallbackDispatcher2(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    /**
     * Fixes the index at 22, so invoke will complete this collector.
     */
    public CallbackDispatcher2(FlowCollector2 flowCollector2, FlowSource source) {
        this.index = 22;
        this.target = flowCollector2;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.index;
        Object receiver = this.target;
        switch (i) {
            case 0:
                // When the value is the target object itself, a fixed placeholder is returned
                // instead of calling String.valueOf on it. This stops the target's string form
                // from recursing into itself.
                return value == receiver ? "(this Collection)" : String.valueOf(value);
            case 1:
                // Download-failure handler. It logs an apk_event with action download_error and
                // the last known version name, then deletes the file at filePath.
                ProfileManager manager = (ProfileManager) receiver;
                Throwable downloadError = (Throwable) value;

                AnalyticsManager analyticsManager = manager.analyticsManager;
                RemoteConfigManager$AppVersion lastAppVersion = manager.lastAppVersion;
                // lastAppVersion and later filePath must be set before this callback runs. A null
                // value raises through throwUninitialized, and the trailing throw null is never
                // reached.
                if (lastAppVersion == null) {
                    Intrinsics.throwUninitialized("lastAppVersion");
                    throw null;
                }
                String versionName = lastAppVersion.getVersionName();
                FirebaseAnalytics firebaseAnalytics = analyticsManager.firebaseAnalytics;
                Bundle bundle = new Bundle();
                bundle.putString("action", "download_error");
                bundle.putString("version_name", versionName);
                firebaseAnalytics.a(bundle, "apk_event");

                File file = manager.filePath;
                if (file == null) {
                    Intrinsics.throwUninitialized("filePath");
                    throw null;
                }
                // The boolean result of delete is discarded.
                file.delete();
                return Unit.INSTANCE;
            case 2:
                ProfileActionHandler actionHandler = (ProfileActionHandler) receiver;
                // Dialog-button callback: the AlertDialogBuilder value is only cast and
                // null-checked, then the stored handler runs. Branches 6 to 9 follow the same
                // pattern.
                Intrinsics.checkNotNullParameter("it", (AlertDialogBuilder) value);
                actionHandler.invoke();
                return Unit.INSTANCE;
            case 3:
                BaseContactEditActivity editActivity = (BaseContactEditActivity) receiver;
                OneTimeEvent event = (OneTimeEvent) value;

                // The event content is taken from the OneTimeEvent wrapper. A null result skips
                // all handling and still returns Unit.
                EditScreenEvent screenEvent = (EditScreenEvent) event.take();
                if (screenEvent != null) {
                    if (screenEvent.equals(EditScreenEvents.CLOSE)) {
                        editActivity.finish();
                    } else if (screenEvent instanceof MessageEvent) {
                        String message = ((MessageEvent) screenEvent).message;
                        // Going through runOnUiThread keeps the message display on the UI thread,
                        // whichever thread delivers the event.
                        editActivity.runOnUiThread(new CenterTabRunnable(editActivity, 0, message));
                    } else if (screenEvent.equals(EditScreenEvents.IDLE)) {
                        // nothing to do for this event
                    } else if (screenEvent.equals(EditScreenEvents.PICK_CONTACT)) {
                        editActivity.startContactPicker();
                    } else {
                        // Any event type not matched above is treated as impossible and raises
                        // NoWhenBranchMatchedException.
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                IntentCallback intentCallback = (IntentCallback) receiver;
                Intent intent = (Intent) value;
                // The intent must be non-null, otherwise checkNotNull throws before the callback
                // sees it. Branches 16, 23 and 24 do the same.
                Intrinsics.checkNotNull(intent);
                intentCallback.invoke(intent);
                return Unit.INSTANCE;
            case 5:
                SystemContactRepository repository = (SystemContactRepository) receiver;
                // Maps each SystemContact to its lookup key, keeping list order. Nothing is
                // deleted here: the keys are captured in a BoundCallback (mode 6) on the
                // repository, and that callback is wrapped in a returned CallableSource.
                List contactIds = (List) value;

                Intrinsics.checkNotNullParameter("contactIds", contactIds);
                ArrayList lookupKeys = new ArrayList(DbUtil.sizeOrDefault(contactIds, 10));
                Iterator iterator = contactIds.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        lookupKeys.add(((SystemContact) iterator.next()).getLookupKey());
                    } else {
                        // getClass() throws NullPointerException when the repository target is
                        // null, before the CallableSource is built.
                        repository.getClass();
                        return new CallableSource(0, new BoundCallback(lookupKeys, 6, repository));
                    }
                }
            case 6:
                ProfileActionHandler secondActionHandler = (ProfileActionHandler) receiver;
                Intrinsics.checkNotNullParameter("it", (AlertDialogBuilder) value);
                secondActionHandler.invoke();
                return Unit.INSTANCE;
            case 7:
                Intrinsics.checkNotNullParameter("it", (AlertDialogBuilder) value);
                ((ConfirmAction) receiver).invoke();
                return Unit.INSTANCE;
            case 8:
                UserActivityTask activityTask = (UserActivityTask) receiver;
                Intrinsics.checkNotNullParameter("it", (AlertDialogBuilder) value);
                activityTask.invoke();
                return Unit.INSTANCE;
            case 9:
                Intrinsics.checkNotNullParameter("it", (AlertDialogBuilder) value);
                ((DismissAction) receiver).invoke();
                return Unit.INSTANCE;
            case 10:
                EditFacebookActivity facebookActivity = (EditFacebookActivity) receiver;
                Contact facebookContact = (Contact) value;
                int facebookDefault = EditFacebookActivity.defaultValue;
                // Pushes the loaded contact into the screen binding in four steps: store it, set
                // its dirty bit, notify property 7, then request a rebind. The views refresh only
                // after requestRebind, so the field and flag must be set first.
                ActivityEditFacebookBinding facebookBinding = (ActivityEditFacebookBinding) facebookActivity.binding.getValue();
                facebookBinding.contact = facebookContact;
                // The dirty flags are updated while holding the binding's own monitor, so
                // concurrent flag updates on the same binding are not lost.
                synchronized (facebookBinding) {
                    facebookBinding.dirtyFlags |= 2;
                }
                facebookBinding.notifyPropertyChanged(7);
                facebookBinding.requestRebind();
                return Unit.INSTANCE;
            case 11:
                EditInstagramActivity instagramActivity = (EditInstagramActivity) receiver;
                Contact instagramContact = (Contact) value;
                int instagramDefault = EditInstagramActivity.DEFAULT_INDEX;
                ActivityEditInstagramBinding instagramBinding = (ActivityEditInstagramBinding) instagramActivity.binding.getValue();
                instagramBinding.contact = instagramContact;
                synchronized (instagramBinding) {
                    instagramBinding.dirtyFlags |= 2;
                }
                instagramBinding.notifyPropertyChanged(7);
                instagramBinding.requestRebind();
                return Unit.INSTANCE;
            case 12:
                EditOdnoklassnikiActivity odnoklassnikiActivity = (EditOdnoklassnikiActivity) receiver;
                Contact odnoklassnikiContact = (Contact) value;
                int odnoklassnikiDefault = EditOdnoklassnikiActivity.DEFAULT_INDEX;
                ActivityEditOdnoklassnikiBinding odnoklassnikiBinding = (ActivityEditOdnoklassnikiBinding) odnoklassnikiActivity.binding.getValue();
                odnoklassnikiBinding.contact = odnoklassnikiContact;
                synchronized (odnoklassnikiBinding) {
                    // This binding tracks the contact in dirty bit 4, while the Facebook,
                    // Instagram, Skype and Twitter screens use bit 2.
                    odnoklassnikiBinding.dirtyFlags |= 4;
                }
                odnoklassnikiBinding.notifyPropertyChanged(7);
                odnoklassnikiBinding.requestRebind();
                return Unit.INSTANCE;
            case 13:
                EditSkypeActivity skypeActivity = (EditSkypeActivity) receiver;
                Contact skypeContact = (Contact) value;
                int skypeDefault = EditSkypeActivity.DEFAULT_INDEX;
                ActivityEditSkypeBinding skypeBinding = (ActivityEditSkypeBinding) skypeActivity.binding.getValue();
                skypeBinding.contact = skypeContact;
                synchronized (skypeBinding) {
                    skypeBinding.dirtyFlags |= 2;
                }
                skypeBinding.notifyPropertyChanged(7);
                skypeBinding.requestRebind();
                return Unit.INSTANCE;
            case 14:
                EditTwitterActivity twitterActivity = (EditTwitterActivity) receiver;
                Contact twitterContact = (Contact) value;
                int twitterDefault = EditTwitterActivity.DEFAULT_INDEX;
                ActivityEditTwitterBinding twitterBinding = (ActivityEditTwitterBinding) twitterActivity.binding.getValue();
                twitterBinding.contact = twitterContact;
                synchronized (twitterBinding) {
                    twitterBinding.dirtyFlags |= 2;
                }
                twitterBinding.notifyPropertyChanged(7);
                twitterBinding.requestRebind();
                return Unit.INSTANCE;
            case 15:
                EditVkontakteActivity vkontakteActivity = (EditVkontakteActivity) receiver;
                Contact vkontakteContact = (Contact) value;
                int vkontakteDefault = EditVkontakteActivity.defaultActionId;
                EditContactBinding vkontakteBinding = (EditContactBinding) vkontakteActivity.bindingLazy.getValue();
                vkontakteBinding.contact = vkontakteContact;
                synchronized (vkontakteBinding) {
                    // As on the Odnoklassniki screen, this binding uses dirty bit 4 for the
                    // contact.
                    vkontakteBinding.dirtyFlags |= 4;
                }
                vkontakteBinding.notifyPropertyChanged(7);
                vkontakteBinding.requestRebind();
                return Unit.INSTANCE;
            case 16:
                FlowerCallback flowerCallback = (FlowerCallback) receiver;
                Intent flowerIntent = (Intent) value;
                Intrinsics.checkNotNull(flowerIntent);
                flowerCallback.invoke(flowerIntent);
                return Unit.INSTANCE;
            case 17:
                EntryHost entryHost = (EntryHost) receiver;
                NavEntry entry = (NavEntry) value;

                Intrinsics.checkNotNullParameter("entry", entry);
                // Nothing is run yet: the result is a new EntryCallback pairing the host with the
                // entry.
                return new EntryCallback(entryHost, 0, entry);
            case 18:
                String contactLookup = (String) receiver;
                IdColorPair pair = (IdColorPair) value;
                Intrinsics.checkNotNullParameter("it", pair);
                // Predicate that returns true when the pair's id equals the lookup string stored
                // as the target.
                return Boolean.valueOf(Intrinsics.areEqual(pair.id, contactLookup));
            case 19:
                DialogImportContactsBinding importBinding = (DialogImportContactsBinding) receiver;
                ContactImportStatus contactImportStatus = (ContactImportStatus) value;

                Intrinsics.checkNotNullParameter("contactImportStatus", contactImportStatus);
                // The import data goes through the binding (dirty bit 4, property 17), while the
                // progress bar is set directly from getProgressPercents.
                ContactImportStatus.ImportData contactData = contactImportStatus.getContactData();
                DialogImportContactsBindingImpl importBindingImpl = (DialogImportContactsBindingImpl) importBinding;
                importBindingImpl.contactData = contactData;
                synchronized (importBindingImpl) {
                    importBindingImpl.dirtyFlags |= 4;
                }
                importBindingImpl.notifyPropertyChanged(17);
                importBindingImpl.requestRebind();
                importBinding.progressBar.setProgress(contactImportStatus.getProgressPercents());
                return Unit.INSTANCE;
            case 20:
                ObserverLambda observerLambda = (ObserverLambda) receiver;
                Widget widget = (Widget) value;
                Intrinsics.checkNotNullParameter("widget", widget);
                observerLambda.invoke(widget);
                return Unit.INSTANCE;
            case 21:
                // The value must be a non-null Integer, otherwise the cast or the unboxing fails.
                // The result is the group at that index, as returned by getGroup.
                return ((MatchGroupCollection) receiver).getGroup(((Integer) value).intValue());
            case 22:
                ((FlowCollector2) receiver).complete(null);
                return Unit.INSTANCE;
            case 23:
                PhonesActivityHandler phonesActivityHandler = (PhonesActivityHandler) receiver;
                Intent phonesIntent = (Intent) value;
                Intrinsics.checkNotNull(phonesIntent);
                phonesActivityHandler.invoke(phonesIntent);
                return Unit.INSTANCE;
            case 24:
                PhonesActivityHandler otherPhonesActivityHandler = (PhonesActivityHandler) receiver;
                Intent otherPhonesIntent = (Intent) value;
                Intrinsics.checkNotNull(otherPhonesIntent);
                otherPhonesActivityHandler.invoke(otherPhonesIntent);
                return Unit.INSTANCE;
            case 25:
                Function0 function0 = (Function0) receiver;
                Throwable failure = (Throwable) value;

                // Logs the failure as a missing user, then runs the optional fallback. A null
                // target simply skips it.
                Logger3.instance.error(failure, "RedirectUtils startRedirectActivity. User not exist");
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 26:
                CancellableRunnable cancellableRunnable = (CancellableRunnable) receiver;
                Throwable cancelCause = (Throwable) value;

                // The cause is not inspected: any throwable, or null, cancels the runnable.
                cancellableRunnable.cancel();
                return Unit.INSTANCE;
            case 27:
                SettingsActivity settingsActivity = (SettingsActivity) receiver;
                OnBackPressedCallback addCallback = (OnBackPressedCallback) value;
                int settingsDefault = SettingsActivity.DEFAULT_INDEX;

                Intrinsics.checkNotNullParameter("$this$addCallback", addCallback);
                // Back-press callback that pops the settings back stack or finishes the activity.
                settingsActivity.popBackStackOrFinish();
                return Unit.INSTANCE;
            case 28:
                List simCardNumbers = (List) value;
                Intrinsics.checkNotNullParameter("simCardPhones", simCardNumbers);
                Iterable contactInfos = (Iterable) receiver;
                // For each contact, keeps the first SimCardPhone with an equal phone number, or
                // else creates a new one. The output has the same order and size as the contacts.
                // Example: numbers "111" and "222" with SIM list [P("222")] give [new
                // SimCardPhone("111"), P].
                ArrayList phones = new ArrayList(DbUtil.sizeOrDefault(contactInfos, 10));
                for (Object item : contactInfos) {
                    ContactInfo contactInfo = (ContactInfo) item;
                    Iterator phoneIterator = simCardNumbers.iterator();
                    Object match;
                    while (true) {
                        if (phoneIterator.hasNext()) {
                            match = phoneIterator.next();
                            if (Intrinsics.areEqual(((SimCardPhone) match).getPhoneNumber(), contactInfo.number)) {
                                break;
                            }
                        } else {
                            // When the scan finds no match, null is returned so that a fresh
                            // SimCardPhone is made from the contact number.
                            match = null;
                            break;
                        }
                    }
                    SimCardPhone simCardPhone = (SimCardPhone) match;
                    if (simCardPhone == null) {
                        simCardPhone = new SimCardPhone(contactInfo.number);
                    }
                    phones.add(simCardPhone);
                }
                return phones;
            default:
                WidgetRepository2 widgetRepository = (WidgetRepository2) receiver;
                List contacts = (List) value;

                Intrinsics.checkNotNullParameter("contacts", contacts);
                // The contact list is not processed here. It is handed to the repository's worker
                // as a CenterTabRunnable in mode 19.
                widgetRepository.worker.post(new CenterTabRunnable(contacts, 19, widgetRepository));
                return Unit.INSTANCE;
        }
    }
}
