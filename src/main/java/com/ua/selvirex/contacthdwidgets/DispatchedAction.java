/*
 * Packs one deferred UI action as a kind code plus a target and an argument, and runs it when
 * invoke is called through ClickCallback. The switch in invoke casts target and argument to the
 * types its kind expects, so a mismatched pairing fails with ClassCastException only when invoked,
 * not at construction. Several branches build an external intent, launch it and finish the
 * activity when it can be handled, or show a not-found toast otherwise. The rest forward to app
 * bar, navigator, settings, login or widget editor objects, and every branch returns Unit.INSTANCE
 * except kind 6, which returns the text handler's own result.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Intent;
import android.util.Log;

import androidx.preference.Preference;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.SimCardPhone;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.enums.SettingsType;
import com.ua.selvirex.contacthdwidgets.screens.addresses.AddressesActivity;
import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorFragment;
import com.ua.selvirex.contacthdwidgets.screens.emails.EmailsActivity;
import com.ua.selvirex.contacthdwidgets.screens.phones.PhonesActivity;
import com.ua.selvirex.contacthdwidgets.screens.simcards.SimCardsActivity;
import com.ua.selvirex.contacthdwidgets.screens.socialfriends.SelectSocialFriendsActivity;
import com.ua.selvirex.contacthdwidgets.screens.websites.WebSitesActivity;

/**
 * 调度操作1
 */
public final class DispatchedAction implements ClickCallback {
    public final Object argument;
    public final Object target;
    /**
     * Selects the branch in invoke; kind 3 and any value outside 0 to 12 fall through to the
     * default branch.
     */
    public final int kind;

    /**
     * Ignores entry and navigation and fixes kind 4, so the navigator state and fragment reach the
     * transition-completion branch.
     */
    public DispatchedAction(NavEntry entry, NavigatorState state, FragmentNavigation navigation, androidx.fragment.app.o fragment) {
        this.kind = 4;
        this.target = state;
        this.argument = fragment;
    }

    /**
     * The caller must pair i with a target and argument of exactly the types that case of invoke
     * casts to.
     */
    public DispatchedAction(Object target, int i, Object argument) {
        this.kind = i;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Intent createEmailIntent;
        Intent createWebIntent2;
        switch (this.kind) {
            case 0:
                AddressesActivity addressesActivity = (AddressesActivity) this.target;
                AddressRow addressRow = (AddressRow) this.argument;
                int i0 = AddressesActivity.DEFAULT_VALUE;
                AddressesViewModel addressesViewModel = (AddressesViewModel) addressesActivity.viewModel.getValue();
                String address = addressRow.address;
                Checks.notNull("address", address);
                // getClass dereferences intentManager, so a null manager fails here even though
                // createMapIntent is called statically.
                addressesViewModel.intentManager.getClass();
                Intent createMapIntent = IntentManager.createMapIntent(address);
                // Only a handled intent is started, and the activity finishes only after a
                // successful launch; otherwise it stays open with a not-found toast.
                if (ContextUtils.canHandleIntent(addressesActivity, createMapIntent)) {
                    addressesActivity.startActivity(createMapIntent);
                    addressesActivity.finish();
                } else {
                    ContextUtils.showToast(addressesActivity, R.string.toast_application_not_found);
                }
                return Unit.INSTANCE;
            case 1:
                AppBarConfig appBarConfig = (AppBarConfig) this.target;
                AppBarItem appBarItem = (AppBarItem) this.argument;
                appBarConfig.applyItem(appBarItem);
                return Unit.INSTANCE;
            case 2:
                AppBarConfig appBarConfig2 = (AppBarConfig) this.target;
                AppBarAction appBarAction = (AppBarAction) this.argument;
                appBarConfig2.applyAction(appBarAction);
                return Unit.INSTANCE;
            case 4:
                NavigatorState navigatorState = (NavigatorState) this.target;
                androidx.fragment.app.o fragment = (androidx.fragment.app.o) this.argument;
                // Walks the entries currently held in the transitions flow and marks each
                // complete, logging per entry only when verbose logging is on.
                for (NavEntry entry : (Iterable<NavEntry>) navigatorState.transitions.flow.getValue()) {
                    if (FragmentNavigation.isVerboseLogging()) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry " + entry + " due to fragment " + fragment + " viewmodel being cleared");
                    }

                    navigatorState.markComplete(entry);
                }

                return Unit.INSTANCE;
            case 5:
                PhonesActivity phonesActivity = (PhonesActivity) this.target;
                Intent intent = (Intent) this.argument;
                int i2 = PhonesActivity.NO_ANIMATION;

                phonesActivity.openIntentOrToast(intent);
                return Unit.INSTANCE;
            case 6:
                // Unlike the other branches, this returns whatever the text handler produces
                // rather than Unit.INSTANCE.
                return ((TextHandler) this.target).handle((CharSequence) this.argument);
            case 7:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                Preference preference = (Preference) this.argument;
                settingsFragment.showProgress(false);
                if (!preference.y) {
                    preference.y = true;
                    preference.j(preference.A());
                    preference.i();
                }
                // The success toast is skipped when getActivity returns null, while the progress
                // change and preference update above still run.
                androidx.fragment.app.t activity = settingsFragment.getActivity();
                if (activity != null) {
                    ContextUtils.showToast(activity, R.string.success);
                }
                return Unit.INSTANCE;
            case 8:
                SimCardsActivity simCardsActivity = (SimCardsActivity) this.target;
                SimCardPhone simCardPhone = (SimCardPhone) this.argument;
                int i3 = SimCardsActivity.DEFAULT_ID;
                SimCardsViewModel viewModel = simCardsActivity.getViewModel();
                int slotId = simCardPhone.getSlotId();
                // The contact type's ordinal picks the intent: ordinal 2 builds a call and 3 a
                // message to viewModel.number on the chosen SIM slot, e.g. slot 1 with ordinal 2
                // calls the number through slot 1; any other ordinal passes null on to
                // canHandleIntent.
                int i4 = viewModel.contactType.ordinal();

                IntentManager intentManager2 = viewModel.intentManager;
                switch (i4) {
                    case 2:
                        createWebIntent2 = intentManager2.createCallIntent(slotId, viewModel.number);
                        break;
                    case 3:
                        createWebIntent2 = intentManager2.createMessageIntent(slotId, viewModel.number);
                        break;
                    default:
                        createWebIntent2 = null;
                        break;
                }
                if (ContextUtils.canHandleIntent(simCardsActivity, createWebIntent2)) {
                    simCardsActivity.startActivity(createWebIntent2);
                    simCardsActivity.finish();
                } else {
                    ContextUtils.showToast(simCardsActivity, R.string.toast_application_not_found);
                }

                return Unit.INSTANCE;
            case 9:
                TelegramLoginManager telegramLoginManager = (TelegramLoginManager) this.target;
                SelectSocialFriendsActivity selectSocialFriendsActivity = (SelectSocialFriendsActivity) this.argument;
                // Only an uncompleted login is treated as a cancellation, logging "Telegram login
                // fail: Canceled" and showing "Canceled"; a completed one does nothing here.
                if (!telegramLoginManager.completed) {
                    Logger3.instance.logError("Telegram login fail: ".concat("Canceled"));
                    selectSocialFriendsActivity.showError("Canceled");
                }
                return Unit.INSTANCE;
            case 10:
                WebSitesActivity webSitesActivity = (WebSitesActivity) this.target;
                WebsiteEntry websiteEntry = (WebsiteEntry) this.argument;
                int i5 = WebSitesActivity.NONE;
                ContactDetailViewModel2 contactDetailViewModel2 = (ContactDetailViewModel2) webSitesActivity.viewModel.getValue();
                String str3 = websiteEntry.url;
                // The URL is checked before the web intent is built, and the launch-or-toast
                // handling below matches the address branch.
                Checks.notNull("url", str3);
                IntentManager intentManager4 = contactDetailViewModel2.intentManager;
                intentManager4.getClass();

                Intent createWebIntent3 = com.ua.selvirex.contacthdwidgets.IntentManager.createWebIntent(str3);
                if (ContextUtils.canHandleIntent(webSitesActivity, createWebIntent3)) {
                    webSitesActivity.startActivity(createWebIntent3);
                    webSitesActivity.finish();
                } else {
                    ContextUtils.showToast(webSitesActivity, R.string.toast_application_not_found);
                }

                return Unit.INSTANCE;
            case 11:
                WidgetEditorFragment widgetEditorFragment = (WidgetEditorFragment) this.target;
                String str4 = (String) this.argument;
                androidx.fragment.app.t activity2 = widgetEditorFragment.getActivity();
                // The dialog is shown only while the host activity exists and is not finishing, so
                // a late callback is silently dropped.
                if (activity2 != null && !activity2.isFinishing()) {
                    FragmentWidgetEditorBinding fragmentWidgetEditorBinding = widgetEditorFragment.binding;
                    if (fragmentWidgetEditorBinding == null) {
                        Checks.throwUninitialized("binding");
                        // throw null guarantees this path never goes on to use a null binding.
                        throw null;
                    }

                    // FragmentAction kind 9 on the same fragment becomes the dialog's callback.
                    DialogUtils.showSettingsDialog(activity2, fragmentWidgetEditorBinding.settingsView.getItem(SettingsType.MAGIC_DESIGN), str4, new FragmentAction(widgetEditorFragment, 9), 208);
                }

                return Unit.INSTANCE;
            case 12:
                ((WidgetEditorViewModel) this.target).updateShortcutUsers((Widget) this.argument);
                return Unit.INSTANCE;
            default:
                ((WidgetEditorAction) this.target).invoke(((Widget) this.argument).getSystemId());
                return Unit.INSTANCE;
        }
    }
}
