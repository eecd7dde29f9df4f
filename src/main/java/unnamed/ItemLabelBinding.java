/*
 * Data binding for a row that shows an AddressEntry's text in a TextView. Dirty flags record
 * pending work: the constructor and invalidateAll set the 2 flag and request a rebind.
 * executeBindings reads and clears the flags under the object's lock before writing the label.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalranix.contactswidget.R;

public final class ItemLabelBinding extends DataBindingBase {

    public static final int STATIC_FLAG;

    public long dirtyFlags;

    public final TextView label;

    public AddressEntry item;

    static {
        STATIC_FLAG = 0;
    }

    public ItemLabelBinding(View view) {
        super(0, view, null);
        this.dirtyFlags = -1L;

        // Of the two mapped views, index 0 is the root layout and index 1 the label.
        Object[] mapped = DataBindingBase.mapBindings(view, 2, null, null);
        LinearLayout linearLayout = (LinearLayout) mapped[0];
        linearLayout.setTag(null);
        this.label = (TextView) mapped[1];
        this.label.setTag(null);

        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }

        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }

        // Assigning item sets no flag, so a new item appears only after invalidateAll or another
        // rebind. A null item writes null text.
        String itemTrimmed = null;
        AddressEntry address = this.item;

        if (address != null) {
            itemTrimmed = address.text;
        }

        // The 3 mask passes when either low bit is set, so the 2 flag from invalidateAll is
        // enough.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextView label = this.label;
            ActionDispatcher.setText(label, itemTrimmed);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int firstInt, int secondInt, BindingObservable variable) {
        return false;
    }
}
