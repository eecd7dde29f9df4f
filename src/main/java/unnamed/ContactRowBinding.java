/*
 * Binds one row of two contact slots, each a container, an icon and a label, to primaryContact and
 * secondaryContact, and sends a tapped slot's contact type and the row's user to
 * presenter.contactHandler. The constructor takes the views from mapBindings and makes two
 * BindingClickListener objects with ids 1 and 2; a tap comes back into onClick with that id, which
 * picks the slot. dirtyFlags is the shared state: bit 16 marks the first pass, bit 2 the primary
 * slot and bit 4 the secondary slot. executeBindings redraws only the parts whose bits are set,
 * and every read and write of dirtyFlags holds the binding's own lock.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;

public final class ContactRowBinding extends DataBindingBase implements ClickListenerHolder {
    public static final int VERSION;
    public final LinearLayout primaryContainer;
    public final LinearLayout secondaryContainer;
    public final ImageView primaryIcon;
    public final ImageView secondaryIcon;
    public final TextView primaryLabel;
    public final TextView secondaryLabel;
    /**
     * Used only by onClick; while it is null, taps on either slot do nothing.
     */
    public ProfileSelectionState presenter;
    public User user;
    public Contact primaryContact;
    public Contact secondaryContact;
    /**
     * Bit 16 marks the first pass, bit 2 the primary contact and bit 4 the secondary contact; zero
     * means nothing is waiting to be drawn.
     */
    public long dirtyFlags;
    public final BindingClickListener primaryClickListener;
    public final BindingClickListener secondaryClickListener;

    static {
        VERSION = 0;
    }

    public ContactRowBinding(View view) {
        // The array has 7 entries: index 0 is the root LinearLayout, 1 to 3 are the primary
        // container, icon and label, and 4 to 6 are the secondary ones.
        Object[] bindings = DataBindingBase.mapBindings(view, 7, null, null);
        LinearLayout primaryContainer = (LinearLayout) bindings[1];
        LinearLayout secondaryContainer = (LinearLayout) bindings[4];
        ImageView primaryIcon = (ImageView) bindings[2];
        ImageView secondaryIcon = (ImageView) bindings[5];
        TextView primaryLabel = (TextView) bindings[3];
        TextView secondaryLabel = (TextView) bindings[6];
        super(0, view, null);
        this.primaryContainer = primaryContainer;
        this.secondaryContainer = secondaryContainer;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.dirtyFlags = -1L;
        this.primaryContainer.setTag(null);
        this.secondaryContainer.setTag(null);
        this.primaryIcon.setTag(null);
        this.secondaryIcon.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.primaryLabel.setTag(null);
        this.secondaryLabel.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so code holding only the
        // view can fetch the binding back.
        view.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 passed here are the values onClick switches on to pick a slot.
        this.primaryClickListener = new BindingClickListener(this, 1);
        this.secondaryClickListener = new BindingClickListener(this, 2);
        synchronized (this) {
            // Replaces the -1 set above with bit 16 alone; the first executeBindings then attaches
            // the listeners and, because masks 18 and 20 both include 16, draws both slots even
            // before any contact is set.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int num) {
        // Id 1 handles the primary slot and id 2 the secondary slot; any other id is ignored.
        if (num != 1) {
            if (num == 2) {
                ProfileSelectionState presenter = this.presenter;
                User user = this.user;
                Contact contact = this.secondaryContact;
                if (presenter != null && contact != null) {
                    ContactType type = contact.getType();
                    // Both getClass calls throw NullPointerException if the contact's type or the
                    // user is null, so a set contact with no user fails here rather than inside
                    // the handler.
                    type.getClass();
                    user.getClass();
                    presenter.contactHandler.onContactClick(type, user);
                }
            }
        } else {
            ProfileSelectionState presenter = this.presenter;
            User user = this.user;
            Contact contact = this.primaryContact;
            if (presenter != null && contact != null) {
                ContactType type = contact.getType();
                type.getClass();
                user.getClass();
                presenter.contactHandler.onContactClick(type, user);
            }
        }
    }

    @Override
    public final void executeBindings() {
        String primaryText;
        ContactType secondaryType;
        ContactType primaryType;
        String secondaryText;
        long flags;
        int primaryColor;
        int secondaryColor;
        int primaryImage;
        int secondaryImage = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a change made during this pass
            // sets fresh bits for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Contact contact = this.primaryContact;
        Contact contact2 = this.secondaryContact;
        // 18 is 16 plus 2, so the primary slot redraws on the first pass or after its contact
        // changes; for example, flags 4 give 0 here and leave the primary views untouched.
        long primaryDirty = flags & 18;
        String text = null;
        if (primaryDirty != 0) {
            if (contact != null) {
                primaryType = contact.getType();
                primaryText = contact.getActionName(root.getContext());
            } else {
                primaryText = null;
                primaryType = null;
            }
            if (primaryType != null) {
                int colorResId = primaryType.getColorResId();
                int imageResId = primaryType.getImageResId();
                primaryColor = colorResId;
                primaryImage = imageResId;
            } else {
                primaryColor = 0;
                primaryImage = 0;
            }
        } else {
            primaryText = null;
            primaryColor = 0;
            primaryImage = 0;
        }
        // 20 is 16 plus 4, the same test for the secondary slot.
        long secondaryDirty = flags & 20;
        if (secondaryDirty != 0) {
            if (contact2 != null) {
                secondaryType = contact2.getType();
                text = contact2.getActionName(root.getContext());
            } else {
                secondaryType = null;
            }
            if (secondaryType != null) {
                secondaryColor = secondaryType.getColorResId();
                secondaryImage = secondaryType.getImageResId();
                secondaryText = text;
            } else {
                secondaryText = text;
                secondaryColor = 0;
            }
        } else {
            secondaryColor = 0;
            secondaryText = null;
        }
        // Listeners are attached only on the first pass; later passes change just the icons and
        // labels.
        if ((flags & 16) != 0) {
            this.primaryContainer.setOnClickListener(this.primaryClickListener);
            this.secondaryContainer.setOnClickListener(this.secondaryClickListener);
        }
        // With a null contact this still runs, passing image 0, tint 0 and null text, which clears
        // the slot.
        if (primaryDirty != 0) {
            this.primaryIcon.setImageResource(primaryImage);
            Registry.setImageTint(this.primaryIcon, primaryColor);
            ActionDispatcher.setText(this.primaryLabel, primaryText);
        }
        if (secondaryDirty != 0) {
            this.secondaryIcon.setImageResource(secondaryImage);
            Registry.setImageTint(this.secondaryIcon, secondaryColor);
            ActionDispatcher.setText(this.secondaryLabel, secondaryText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial 16 before the first pass.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int composingSpanStart, BindingObservable bindingObservable) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }
}
