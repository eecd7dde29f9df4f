/*
 * Binds a SimCardPhone to a layout holding a phone-number TextView and a sim-card spinner.
 * setPhone raises flag 1 and invalidateAll sets flag 2, and each requests a rebind.
 * executeBindings takes and clears the flags under the lock, then writes the phone's number into
 * the text view. No observable fields are tracked, so onFieldChange always reports no change.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.SimCardPhone;

public final class SimCardSpinnerBinding extends ObservableBinding {
    public static final SparseIntArray sViewIds;

    public long dirtyFlags;

    public final TextView phoneNumberView;

    static {
        // Only the spinner is found by id, in slot 2; mapBindings fills the three slots, with the
        // root at 0 and the text view at 1.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.simCardsSpinner, 2);
    }

    public SimCardSpinnerBinding(View root) {
        this(root, DataBindingBase.mapBindings(root, 3, null, sViewIds));
    }

    // Views are mapped once and passed on, so the spinner can go to the super constructor.
    private SimCardSpinnerBinding(View root, Object[] bindings) {
        super(null, root, (Spinner) bindings[2]);
        dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        phoneNumberView = (TextView) bindings[1];
        phoneNumberView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ors, so a pending flag 1 is replaced; flag 2 alone still passes
            // the mask 3 check.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SimCardPhone p = this.phone;
        String phonePhoneNumber = null;

        // Mask 3 covers flag 1 from setPhone and flag 2 from invalidateAll. A null phone leaves
        // the text null.
        if ((dirtyFlags & 3L) != 0 && p != null) {
            phonePhoneNumber = p.getPhoneNumber();
        }
        if ((dirtyFlags & 3L) != 0) {
            ActionDispatcher.setText(this.phoneNumberView, phonePhoneNumber);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, BindingObservable observable) {
        return false;
    }

    @Override
    public final void setPhone(SimCardPhone phone) {
        // phone is inherited from the base binding, and executeBindings reads it from there.
        this.phone = phone;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }
}
