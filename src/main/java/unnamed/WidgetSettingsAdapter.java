package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SpinnerAdapter;

import com.ua.selvirex.contacthdwidgets.ItemHolder;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

/**
 * Mode 0 lists contact types with checkboxes. Mode 1 shows a button spinner per selected id, with
 * selectedIds also serving as the items.
 */
public final class WidgetSettingsAdapter extends SelectableListAdapter {
    public final byte mode;
    public final ArrayList selectedIds;
    public final NameProvider callback;

    public WidgetSettingsAdapter(ArrayList selectedIds, EditorActionCallback callback) {
        super(selectedIds);
        this.mode = 1;
        this.selectedIds = selectedIds;
        this.callback = callback;
    }

    public WidgetSettingsAdapter(ArrayList items, ArrayList selectedIds, EditorActionCallback callback) {
        super(items);
        this.mode = 0;
        this.selectedIds = selectedIds;
        this.callback = callback;
    }

    @Override
    public final boolean canSelect(Object obj, ItemHolder itemHolder, int i) {
        switch (this.mode) {
            case 0:
                // In mode 0, only positions below selectedIds.size() can be selected. Example:
                // three selected ids allow positions 0 to 2.
                return i < this.selectedIds.size();
            default:
                return super.canSelect(obj, itemHolder, i);
        }
    }

    @Override
    public final void unbind(Object obj, ItemHolder itemHolder) {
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
    public final LinearLayout getContainer(Object obj, ItemHolder itemHolder) {
        switch (this.mode) {
            case 0:
                return ((ContactTypeHolder) itemHolder).container;
            default:
                return ((ButtonHolder) itemHolder).container;
        }
    }

    @Override
    public final void bindHolder(Object obj, ItemHolder itemHolder, int i) {
        ButtonSpinnerAdapter spinnerAdapter;
        byte mode = this.mode;
        ArrayList arrayList = this.selectedIds;
        int i3 = 0;
        switch (mode) {
            case 0:
                ContactType contactType = (ContactType) obj;
                ContactTypeHolder typeHolder = (ContactTypeHolder) itemHolder;
                typeHolder.title.setText(typeHolder.itemView.getContext().getString(contactType.getTextResId()));
                boolean contains = arrayList.contains(contactType.getId());
                typeHolder.checkBox.setChecked(contains);
                if (!contains) {
                    // 4 is View.INVISIBLE and 0 is VISIBLE. Unchecked types keep their space but
                    // hide the container.
                    i3 = 4;
                }
                typeHolder.container.setVisibility(i3);
                typeHolder.clickArea.setOnClickListener(new ContactTypeClickListener(this, contactType, i));
                return;
            default:
                ButtonSpinner spinner = ((ButtonHolder) itemHolder).spinner;
                SpinnerAdapter adapter = spinner.getAdapter();
                if (adapter instanceof ButtonSpinnerAdapter) {
                    spinnerAdapter = (ButtonSpinnerAdapter) adapter;
                } else {
                    spinnerAdapter = null;
                }
                // The spinner's existing adapter is reused on rebind, with only its position
                // updated, instead of being recreated.
                if (spinnerAdapter == null) {
                    ButtonSpinnerAdapter newAdapter = new ButtonSpinnerAdapter(Objects.requireNonNull(spinner.getContext()), i);
                    spinner.setAdapter((SpinnerAdapter) newAdapter);
                    spinnerAdapter = newAdapter;
                } else {
                    spinnerAdapter.position = i;
                }
                // The listener is cleared before setSelection so the programmatic change is not
                // delivered to the listener from a previous bind.
                spinner.setOnItemSelectedListener(null);
                ArrayList buttons = spinnerAdapter.buttons;
                // Finds the index of the button whose id equals selectedIds[i], or -1 when none
                // matches. Example: button ids 5, 7, 9 and selectedIds[i] = 7 give 1.
                Iterator it = buttons.iterator();
                int i4 = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i4 = -1;
                        break;
                    } else {
                        Object next = it.next();
                        int i5 = i4 + 1;
                        // Requires i to be below selectedIds.size(). Each selected id must be a
                        // Number.
                        if (((EditorButton) next).id == ((Number) arrayList.get(i)).intValue()) {
                            break;
                        } else {
                            i4 = i5;
                        }
                    }
                }
                spinner.setSelection(i4);
                spinner.postDelayed(new DispatchRunnable(spinner, this, (byte) 11), 1000L);
                return;
        }
    }
}
