package unnamed;

import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditLineActivity;

/**
 * The type picks the payload: 0 expects a Contact that may be null, and any other type expects an
 * ErrorResult.
 */
public final class EditLineContactObserver implements Callback {
    public final byte type;

    public final EditLineActivity activity;

    public EditLineContactObserver(EditLineActivity activity, byte type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object onContactLoaded(Object obj) {
        switch (this.type) {

            case 0:
                Contact contact = (Contact) obj;
                int i = EditLineActivity.defaultValue;
                if (contact != null) {
                    ContactViewModel activityBinding = (ContactViewModel) activity.bindingDelegate.getValue();
                    activityBinding.contact = contact;
                    // Dirty bit 4 marks the contact as changed and is set before requestRebind, so
                    // the pending pass includes it.
                    synchronized (activityBinding) {
                        activityBinding.dirtyFlags |= 4L;
                    }
                    activityBinding.notifyPropertyChanged(7);
                    activityBinding.requestRebind();
                } else {
                    // With no contact there is nothing to edit, so editing ends.
                    activity.finishEditing();
                }
                return VoidResult.INSTANCE;
            

            default:
                ErrorResult result = (ErrorResult) obj;
                int i2 = EditLineActivity.defaultValue;
                // Editing ends only when the result carries an error.
                if (((ErrorDetails) result.getError()) != null) {
                    activity.finishEditing();
                }
                return VoidResult.INSTANCE;
            
        }
    }
}
