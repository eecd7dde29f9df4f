package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.screens.notsynced.NotSyncedActivity;

/**
 * Binds activity_not_synced: the messenger's icon, the notice naming it, and the button that
 * closes the screen. Dirty bits: 0x1 activity, 0x2 contact type, 0x4 initial bind.
 */
public final class NotSyncedBinding extends DataBindingBase {
    public final ImageView iconView;
    public final TextView messageView;
    public final Button okButton;
    public NotSyncedActivity activity;
    public ContactType contactType;
    public long dirtyFlags;

    public NotSyncedBinding(View root) {
        this(root, DataBindingBase.mapBindings(root, 4, null, null));
    }

    private NotSyncedBinding(View root, Object[] views) {
        super(0, root, null);
        ((View) views[0]).setTag(null);
        this.iconView = (ImageView) views[1];
        this.messageView = (TextView) views[2];
        this.okButton = (Button) views[3];
        this.iconView.setTag(null);
        this.messageView.setTag(null);
        this.okButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NotSyncedActivity screen = this.activity;
        ContactType type = this.contactType;
        if ((flags & 0x7L) != 0 && type != null && type != ContactType.NONE) {
            iconView.setImageResource(type.getImageResId());
            String name = getRoot().getContext().getString(type.getTextResId());
            messageView.setText(getRoot().getContext().getString(com.zalranix.contactswidget.R.string.contact_book_not_synchronized, name));
        }
        if ((flags & 0x5L) != 0) {
            okButton.setOnClickListener(screen == null ? null : v -> screen.finish());
        }
    }
}
