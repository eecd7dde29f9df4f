/*
 * Handles a tap on one contact type row in the widget settings list. The type's id is added to or
 * removed from the adapter's selected ids, and the row is moved to the index just past the
 * remaining selected count. The notifier is told of the move and of the span of rows it shifted,
 * and finally the adapter's callback is asked to submit.
 */
package unnamed;

import android.view.View;

import com.ua.selvirex.contacthdwidgets.enums.ContactType;

import java.util.ArrayList;

public final class ContactTypeClickListener implements View.OnClickListener {
    public final WidgetSettingsAdapter adapter;

    public final ContactType contactType;

    public final int position;

    public ContactTypeClickListener(WidgetSettingsAdapter adapter, ContactType contactType, int position) {
        this.adapter = adapter;
        this.contactType = contactType;
        this.position = position;
    }

    // Toggles the contact type and moves its row to the end of the selected block.
    @Override
    public final void onClick(View ignored) {
        WidgetSettingsAdapter adapter = this.adapter;
        ItemChangeNotifier notifyView = adapter.notifier;

        ArrayList selectedContactTypes = adapter.selectedIds;
        ContactType selectedContact = contactType;

        int selectedPosition;
        if (selectedContactTypes.contains(selectedContact.getId())) {
            // Boxing the id makes remove drop the matching value, whereas passing the int would
            // remove by index instead.
            selectedContactTypes.remove(Integer.valueOf(selectedContact.getId()));
            selectedPosition = selectedContactTypes.size();
        } else {
            selectedContactTypes.add(Integer.valueOf(selectedContact.getId()));
            // Adding makes the new id the last selected, so its row lands at index size minus one.
            selectedPosition = selectedContactTypes.size() - 1;
        }

        ArrayList contactsListView = adapter.items;
        int contactViewPosition = position;
        Object contact = contactsListView.get(contactViewPosition);
        contactsListView.remove(contactViewPosition);
        contactsListView.add(selectedPosition, contact);
        notifyView.notifyMoved(contactViewPosition, selectedPosition);
        int min = Math.min(contactViewPosition, selectedPosition);
        // Moving from position 5 to 2 refreshes rows 2 through 5, which is start 2 and count 4.
        int abs = Math.abs(selectedPosition - contactViewPosition) + 1;
        notifyView.notifyRangeChanged(min, abs, null);

        ListSubmitCallbackImp checkIsSaveNotNeeded = (ListSubmitCallbackImp) adapter.callback;
        // Assumes callback is a ListSubmitCallbackImp; otherwise the cast throws.
        checkIsSaveNotNeeded.onSubmit();
    }
}
