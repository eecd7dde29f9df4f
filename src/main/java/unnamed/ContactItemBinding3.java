/*
 * Binds an email entry to a row of two text views, showing the address as title and the label as a
 * subtitle whose visibility depends on the label being non-empty. Setting item alone changes
 * nothing: dirtyFlags must carry a bit within mask 3 and a rebind must be requested before
 * executeBindings updates the views.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalranix.contactswidget.R;

public final class ContactItemBinding3 extends DataBindingBase {
    public static final int VERSION = 0;

    public EmailEntry item;
    /**
     * Bit 2 is the invalidate-all flag that the constructor and invalidateAll set; executeBindings
     * acts only when a bit of mask 3 is set.
     */
    public long dirtyFlags = -1L;
    public final TextView titleView;
    public final TextView subtitleView;

    public ContactItemBinding3(View view) {
        super(0, view, null);
        Object[] views = DataBindingBase.bindViews(
                view,
                3,
                null,
                null
        );
        ((LinearLayout) views[0]).setTag(null);
        titleView = (TextView) views[1];
        titleView.setTag(null);
        subtitleView = (TextView) views[2];
        subtitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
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
        long l;
        // Flags are read and cleared under the lock, so a change made during the bind sets fresh
        // bits and is picked up on the next pass.
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        EmailEntry entry = item;
        long l1 = l & 3L;
        String title = null;
        boolean hasSubtitle;
        String subtitle;
        if (l1 != 0L) {
            String address;
            if (entry != null) {
                address = entry.address;
                title = entry.label;
            } else {
                address = null;
            }
            hasSubtitle = !TextUtils.isEmpty(title);
            subtitle = title;
            title = address;
        } else {
            hasSubtitle = false;
            subtitle = null;
        }
        if (l1 != 0L) {
            ActionDispatcher.setText(titleView, title);
            UserSorter.setVisible(subtitleView, hasSubtitle);
            ActionDispatcher.setText(subtitleView, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, BindingObservable observable) {
        return false;
    }
}
