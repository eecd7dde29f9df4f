/*
 * Reacts to observed changes for EditLineActivity, with the type byte choosing what to do. Type 0
 * takes the new Contact, stores it in the activity's binding, marks it dirty and schedules a
 * rebind, or closes the screen when the contact is null. Any other type reads the value as an
 * ErrorResult and closes the activity only when it carries an error.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.ua.selvirex.contacthdwidgets.ContactEditLineBinding;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditLineActivity;

public final class EditLineContactObserver implements Observer {
    public final byte type;

    public final EditLineActivity activity;

    public EditLineContactObserver(EditLineActivity activity, byte type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {

            case 0:
                // The cast runs before the null check; casting null succeeds, so a null value
                // reaches the else branch instead of failing here.
                Contact contact = (Contact) obj;
                if (contact != null) {
                    ContactEditLineBinding activityBinding = (ContactEditLineBinding) activity.binding$delegate.getValue();
                    activityBinding.contact = contact;
                    // Dirty bit 2 marks the contact as changed and is set before requestRebind, so
                    // the pending pass includes it.
                    synchronized (activityBinding) {
                        activityBinding.dirtyFlags |= 2L;
                    }
                    // Listeners are told about the changed property before requestRebind schedules
                    // the bindings to run.
                    activityBinding.notifyPropertyChanged(7);
                    activityBinding.requestRebind();
                } else {
                    activity.finish();
                }
                return;
            

            default:
                // A result without an error leaves the activity open and does nothing else.
                ErrorResult result = (ErrorResult) obj;
                if (result.getError() != null) {
                    activity.finish();
                }
                return;
            
        }
    }
}
