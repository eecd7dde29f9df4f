/*
 * Picks which members-injector to build for one screen, receiver or fragment, based on an integer
 * fixed at construction. Every injector it creates shares the same AppComponent. createInjector
 * casts the incoming object to the class expected for that type, then returns a new injector of
 * the matching kind and index, so one factory instance always yields the same kind of injector.
 * Types 0 to 15 have their own branches, and any other value falls to the default branch.
 */
package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.receivers.SmsReceiver;
import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorActivity;
import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorFragment;
import com.ua.selvirex.contacthdwidgets.screens.phones.PhonesActivity;
import com.ua.selvirex.contacthdwidgets.screens.profile.ProfileActivity;
import com.ua.selvirex.contacthdwidgets.screens.settings.SettingsActivity;
import com.ua.selvirex.contacthdwidgets.screens.settings.web.WebViewActivity;
import com.ua.selvirex.contacthdwidgets.screens.shortcut.redirect.ShortcutRedirectActivity;
import com.ua.selvirex.contacthdwidgets.screens.simcards.SimCardsActivity;
import com.ua.selvirex.contacthdwidgets.screens.socialfriends.SelectSocialFriendsActivity;
import com.ua.selvirex.contacthdwidgets.screens.systemcontacts.SelectSystemContactsActivity;
import com.ua.selvirex.contacthdwidgets.screens.tutorial.TutorialFragment;
import com.ua.selvirex.contacthdwidgets.screens.upgrade.UpgradeActivity;
import com.ua.selvirex.contacthdwidgets.screens.user.UserActivity;
import com.ua.selvirex.contacthdwidgets.screens.users.UsersActivity;
import com.ua.selvirex.contacthdwidgets.screens.websites.WebSitesActivity;

public final class ScreenInjectorFactory implements InjectorFactory {
    /**
     * Selects the branch in createInjector; because it is final, one factory serves a single
     * target class for its whole life.
     */
    public final int type;
    public final AppComponent component;

    public ScreenInjectorFactory(
            AppComponent appComponent, int type) {
        this.type = type;
        this.component = appComponent;
    }

    @Override
    public final Injector createInjector(
            Object obj) {
        // Each branch casts obj first, so an object of the wrong class for this type throws
        // ClassCastException before any injector is built. Only the component is passed on, not
        // the cast object.
        switch (this.type) {
            case 0: {
                PhonesActivity activity = (PhonesActivity) obj;
                // Index 27 here and 29 for type 3 select different SwitchMembersInjector variants
                // over the same component.
                return new SwitchMembersInjector(this.component, 27);
            }
            case 1: {
                ProfileActivity activity = (ProfileActivity) obj;
                // ScreenMembersInjector serves many types, each with its own index. The profile
                // screen gets 10, and types 6, 7 and 9 through 15 get 0 to 8 in order; for
                // example, type 10, the upgrade screen, gets index 3.
                return new ScreenMembersInjector(this.component, 10);
            }
            case 2: {
                SelectSocialFriendsActivity activity = (SelectSocialFriendsActivity) obj;
                // MemberInjector's kind 0 is not built yet (it throws); the component injects this
                // screen with the friends picker's injector (ActivityProvider 16).
                return new ContactActionsInjector(this.component, ContactActionsInjector.SOCIAL_FRIENDS);
            }
            case 3: {
                SelectSystemContactsActivity activity = (SelectSystemContactsActivity) obj;
                return new SwitchMembersInjector(this.component, 29);
            }
            case 4: {
                SettingsActivity activity = (SettingsActivity) obj;
                // SecondaryMembersInjector index 1 serves settings. Index 2 serves the SMS
                // receiver in type 8, so injection reaches broadcast receivers as well as screens.
                return new SecondaryMembersInjector(this.component, 1);
            }
            case 5: {
                unnamed.SettingsFragment fragment = (unnamed.SettingsFragment) obj;
                return new unnamed.MemberInjector(this.component, (byte) 1);
            }
            case 6: {
                ShortcutRedirectActivity activity = (ShortcutRedirectActivity) obj;
                return new ScreenMembersInjector(this.component, 0);
            }
            case 7: {
                SimCardsActivity activity = (SimCardsActivity) obj;
                return new ScreenMembersInjector(this.component, 1);
            }
            case 8: {
                SmsReceiver receiver = (SmsReceiver) obj;
                return new SecondaryMembersInjector(this.component, 2);
            }
            case 9: {
                TutorialFragment fragment = (TutorialFragment) obj;
                return new ScreenMembersInjector(this.component, 2);
            }
            case 10: {
                UpgradeActivity activity = (UpgradeActivity) obj;
                return new ScreenMembersInjector(this.component, 3);
            }
            case 11: {
                UserActivity activity = (UserActivity) obj;
                return new ScreenMembersInjector(this.component, 4);
            }
            case 12: {
                UsersActivity activity = (UsersActivity) obj;
                return new ScreenMembersInjector(this.component, 5);
            }
            case 13: {
                WebSitesActivity activity = (WebSitesActivity) obj;
                return new ScreenMembersInjector(this.component, 6);
            }
            case 14: {
                WebViewActivity activity = (WebViewActivity) obj;
                return new ScreenMembersInjector(this.component, 7);
            }
            case 15: {
                WidgetEditorActivity activity = (WidgetEditorActivity) obj;
                return new ScreenMembersInjector(this.component, 8);
            }
            // Reached for type 16 and also for any negative or larger value, so an unexpected type
            // is treated as the widget editor fragment. It throws ClassCastException if obj is
            // anything else. This is the only branch that returns a ComponentContainer rather than
            // an indexed injector.
            default: {
                WidgetEditorFragment fragment = (WidgetEditorFragment) obj;
                return new ComponentContainer(this.component);
            }
        }
    }
}
