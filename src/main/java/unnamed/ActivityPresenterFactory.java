/*
 * Maps a target object to the injector that fills it, using the byte kind fixed at construction.
 * Method a casts the argument to the screen, fragment or receiver type tied to that kind. It then
 * builds a new injector around the shared AppComponent, passing that injector its own kind number.
 * Most kinds yield an ActivityMembersInjector; kind 6 yields a FragmentMembersInjector, kind 3 a
 * CompletionListener and kind 28 a ContextHolder. Nothing changes after construction, so one
 * instance can be asked for injectors any number of times.
 */
package unnamed;

import com.ua.selvirex.contacthdwidgets.receivers.CallReceiver;
import com.ua.selvirex.contacthdwidgets.screens.addresses.AddressesActivity;
import com.ua.selvirex.contacthdwidgets.screens.base.drawer.DrawerFragment;
import com.ua.selvirex.contacthdwidgets.screens.calllog.CallLogActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditAddressActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditCallActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditEmailActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditFacebookActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditGoogleMeetActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditInstagramActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditLineActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditOdnoklassnikiActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditSignalActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditSkypeActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditSmsActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditTelegramActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditTwitterActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditViberActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditVkontakteActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditWebSiteActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditWhatsAppActivity;
import com.ua.selvirex.contacthdwidgets.screens.emails.EmailsActivity;
import com.ua.selvirex.contacthdwidgets.screens.flower.FlowerActivity;
import com.ua.selvirex.contacthdwidgets.screens.main.MainActivity;
import com.ua.selvirex.contacthdwidgets.screens.notsynced.NotSyncedActivity;
import com.ua.selvirex.contacthdwidgets.screens.openfolder.OpenFolderUsersActivity;
import com.ua.selvirex.contacthdwidgets.screens.permissions.PermissionsActivity;
import com.ua.selvirex.contacthdwidgets.screens.shortcut.CreateFolderShortcutActivity;
import com.ua.selvirex.contacthdwidgets.screens.shortcut.CreateSingleShortcutActivity;

public final class ActivityPresenterFactory implements a8
{
    /**
     * Selects the branch in a; values 0 to 28 have their own case, and any other value, such as 29
     * or a negative byte, falls to the default branch for PermissionsActivity.
     */
    public final byte kind;
    /**
     * Passed unchanged into every injector built here, so all of them draw on the same component.
     */
    public final AppComponent component;

    /**
     * Only stores the two values; no injector exists until a is called.
     */
    public ActivityPresenterFactory(final AppComponent component, final byte kind) {
        this.kind = kind;
        this.component = component;
    }

    // The kind chosen at construction selects which injector is created for the target.
    @Override
    public final b8 a(Object o) {
        // Each cast only checks the argument's runtime type, so a target that does not match the
        // kind throws ClassCastException before any injector is made. The injector kind trails the
        // factory kind by a fixed step per range: kinds 0 to 2 keep the same number, 4 and 5
        // subtract one, and 7 to 27 subtract two. For example, kind 17 casts to EditSmsActivity
        // and builds ActivityMembersInjector kind 15.
        switch (this.kind) {
            // Reached for every kind without a case; the target must be a PermissionsActivity, and
            // the injector gets kind 26, one above the 25 used for NotSyncedActivity.
            default: {
                o = (PermissionsActivity) o;
                return new ActivityMembersInjector(this.component, (byte) 26);
            }
            // Unlike the other branches, this one passes no kind and builds a ContextHolder from
            // the component alone.
            case 28: {
                o = (OpenFolderUsersActivity) o;
                return new ContextHolder(this.component);
            }
            case 27: {
                // Kind 27 is the top of the minus-two range, so NotSyncedActivity gets activity
                // injector kind 25.
                o = (NotSyncedActivity) o;
                return new ActivityMembersInjector(this.component, (byte) 25);
            }
            case 26: {
                o = (MainActivity) o;
                return new ActivityMembersInjector(this.component, (byte) 24);
            }
            case 25: {
                o = (FlowerActivity) o;
                return new ActivityMembersInjector(this.component, (byte) 23);
            }
            case 24: {
                o = (EmailsActivity) o;
                return new ActivityMembersInjector(this.component, (byte) 22);
            }
            case 23: {
                o = (EditWhatsAppActivity) o;
                return new ActivityMembersInjector(this.component, (byte) 21);
            }
            case 22: {
                o = (EditWebSiteActivity) o;
                return new ActivityMembersInjector(this.component, (byte) 20);
            }
            case 21: {
                o = (EditVkontakteActivity) o;
                return new ActivityMembersInjector(this.component, (byte) 19);
            }
            case 20: {
                o = (EditViberActivity) o;
                return new ActivityMembersInjector(this.component, (byte) 18);
            }
            case 19: {
                o = (EditTwitterActivity) o;
                return new ActivityMembersInjector(this.component, (byte) 17);
            }
            case 18: {
                o = (EditTelegramActivity) o;
                return new ActivityMembersInjector(this.component, (byte) 16);
            }
            case 17: {
                o = (EditSmsActivity) o;
                return new ActivityMembersInjector(this.component, (byte) 15);
            }
            case 16: {
                o = (EditSkypeActivity) o;
                return new ActivityMembersInjector(this.component, (byte) 14);
            }
            case 15: {
                o = (EditSignalActivity) o;
                return new ActivityMembersInjector(this.component, (byte) 13);
            }
            case 14: {
                o = (EditOdnoklassnikiActivity) o;
                return new ActivityMembersInjector(this.component, (byte) 12);
            }
            case 13: {
                o = (EditLineActivity) o;
                return new ActivityMembersInjector(this.component, (byte) 11);
            }
            case 12: {
                o = (EditInstagramActivity) o;
                return new ActivityMembersInjector(this.component, (byte) 10);
            }
            case 11: {
                o = (EditGoogleMeetActivity) o;
                return new ActivityMembersInjector(this.component, (byte) 9);
            }
            case 10: {
                o = (EditFacebookActivity) o;
                return new ActivityMembersInjector(this.component, (byte) 8);
            }
            case 9: {
                o = (EditEmailActivity) o;
                return new ActivityMembersInjector(this.component, (byte) 7);
            }
            case 8: {
                o = (EditCallActivity) o;
                return new ActivityMembersInjector(this.component, (byte) 6);
            }
            case 7: {
                o = (EditAddressActivity) o;
                return new ActivityMembersInjector(this.component, (byte) 5);
            }
            // Factory kinds 3 and 6 go to non-activity targets, which is why the activity injector
            // kinds run 0 to 26 without gaps while the factory kinds step past 3 and 6.
            case 6: {
                // The only fragment target, so it gets a FragmentMembersInjector with kind 0
                // instead of a number in the activity sequence.
                o = (DrawerFragment) o;
                return new FragmentMembersInjector(this.component, (byte) 0);
            }
            case 5: {
                o = (CreateSingleShortcutActivity) o;
                return new ActivityMembersInjector(this.component, (byte) 4);
            }
            case 4: {
                o = (CreateFolderShortcutActivity) o;
                return new ActivityMembersInjector(this.component, (byte) 3);
            }
            // A broadcast receiver target, served by CompletionListener kind 8, which is outside
            // the activity injector numbering.
            case 3: {
                o = (CallReceiver) o;
                return new CompletionListener(this.component, (byte) 8);
            }
            case 2: {
                o = (CallLogActivity) o;
                return new ActivityMembersInjector(this.component, (byte) 2);
            }
            case 1: {
                o = (SelectContactActivity) o;
                return new ActivityMembersInjector(this.component, (byte) 1);
            }
            // Kind 0 is the start of the activity sequence: AddressesActivity gets
            // ActivityMembersInjector kind 0.
            case 0: {
                o = (AddressesActivity) o;
                return new ActivityMembersInjector(this.component, (byte) 0);
            }
        }
    }
}
