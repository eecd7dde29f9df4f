/*
 * A list adapter for the widget editor with two modes, set by which constructor is used. Mode 0
 * lists contact types, each with a checkbox that shows whether its id is in selectedIds. Mode 1
 * shows one button spinner per selected id. Every overridden hook switches on mode to create, find
 * and bind the matching holder type. Clicks go to ContactTypeClickListener, and a DispatchRunnable
 * is posted after each spinner bind; both receive this adapter.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SpinnerAdapter;

import com.ua.selvirex.contacthdwidgets.ItemHolder;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class WidgetSettingsAdapter extends SelectableListAdapter {
    /**
     * 0 means the contact type list and 1 the button list. Any value other than 0 takes the button
     * path in every switch.
     */
    public final byte mode;
    public final ArrayList selectedIds;
    public final NameProvider callback;

    /**
     * Here the selected ids are themselves the rows, one spinner per id.
     */
    public WidgetSettingsAdapter(ArrayList selectedIds, EditorActionCallback callback) {
        super(selectedIds);
        this.mode = 1;
        this.selectedIds = selectedIds;
        this.callback = callback;
    }

    /**
     * Here the items are the contact types, and selectedIds only marks which of them are checked.
     */
    public WidgetSettingsAdapter(ArrayList items, ArrayList selectedIds, EditorActionCallback callback) {
        super(items);
        this.mode = 0;
        this.selectedIds = selectedIds;
        this.callback = callback;
    }

    @Override
    public final boolean canSelect(Object item, ItemHolder itemHolder, int position) {
        switch (this.mode) {
            case 0:
                // In mode 0 a row can be selected only while its position is below the count of
                // selected ids. With 2 ids, positions 0 and 1 can be selected but position 2
                // cannot.
                return position < this.selectedIds.size();
            default:
                return super.canSelect(item, itemHolder, position);
        }
    }

    @Override
    public final void unbind(Object item, ItemHolder itemHolder) {
        // Neither item type holds anything that needs releasing.
    }

    @Override
    public final ItemHolder createHolder(View view) {
        switch (this.mode) {
            case 0:
                return new ContactTypeHolder(view);
            default:
                return new ButtonHolder(view);
        }
    }

    @Override
    public final LinearLayout getContainer(Object item, ItemHolder itemHolder) {
        switch (this.mode) {
            case 0:
                return ((ContactTypeHolder) itemHolder).container;
            default:
                return ((ButtonHolder) itemHolder).container;
        }
    }

    @Override
    public final void bindHolder(Object item, ItemHolder itemHolder, int position) {
        ButtonSpinnerAdapter spinnerAdapter;
        byte mode = this.mode;
        int visibility = View.VISIBLE;
        switch (mode) {
            case 0:
                ContactType contactType = (ContactType) item;
                ContactTypeHolder typeHolder = (ContactTypeHolder) itemHolder;
                typeHolder.title.setText(typeHolder.itemView.getContext().getString(contactType.getTextResId()));
                // Membership in selectedIds drives both the checkbox state and the container's
                // visibility.
                boolean contains = this.selectedIds.contains(contactType.getId());
                typeHolder.checkBox.setChecked(contains);
                if (!contains) {
                    // Unchecked types keep their space but hide the container.
                    visibility = View.INVISIBLE;
                }
                typeHolder.container.setVisibility(visibility);
                // Each bind makes a new listener that captures this row's type and position,
                // replacing the listener left from the holder's previous item.
                typeHolder.clickArea.setOnClickListener(new ContactTypeClickListener(this, contactType, position));
                return;
            default:
                ButtonSpinner spinner = ((ButtonHolder) itemHolder).spinner;
                SpinnerAdapter adapter = spinner.getAdapter();
                // A recycled spinner keeps its ButtonSpinnerAdapter and only has its position
                // moved to this row. A spinner without one gets a new adapter built for this
                // position.
                if (adapter instanceof ButtonSpinnerAdapter) {
                    spinnerAdapter = (ButtonSpinnerAdapter) adapter;
                } else {
                    spinnerAdapter = null;
                }
                if (spinnerAdapter == null) {
                    ButtonSpinnerAdapter newAdapter = new ButtonSpinnerAdapter(Objects.requireNonNull(spinner.getContext()), position);
                    spinner.setAdapter(newAdapter);
                    spinnerAdapter = newAdapter;
                } else {
                    spinnerAdapter.position = position;
                }
                // The listener is cleared before setSelection, so setting the selection below
                // notifies no listener. The posted DispatchRunnable then runs 1000 ms later.
                spinner.setOnItemSelectedListener(null);
                ArrayList buttons = spinnerAdapter.buttons;
                // Finds the index of the button whose id equals selectedIds[position], or -1 when
                // none matches. Example: button ids 5, 7, 9 and selectedIds[position] = 7 give 1.
                Iterator it = buttons.iterator();
                int selection = 0;
                while (true) {
                    if (!it.hasNext()) {
                        selection = -1;
                        break;
                    } else {
                        Object next = it.next();
                        int nextSelection = selection + 1;
                        // Requires position to be below selectedIds.size(). Each selected id must
                        // be a Number.
                        if (((EditorButton) next).id == ((Number) this.selectedIds.get(position)).intValue()) {
                            break;
                        } else {
                            selection = nextSelection;
                        }
                    }
                }
                // When no button matches, -1 is passed to setSelection unchanged.
                spinner.setSelection(selection);
                spinner.postDelayed(new DispatchRunnable(spinner, this, (byte) 11), 1000L);
                return;
        }
    }
}
