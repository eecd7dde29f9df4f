package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ua.selvirex.contacthdwidgets.enums.ContactType;

/**
 * Binds view_edit_contact_title: the icon and name of the contact type, and the menu button that
 * is shown with its click listener when the screen has a menu. Dirty bits: 0x1 contact type, 0x2
 * menu visibility, 0x4 menu listener, 0x8 initial bind.
 */
public final class ViewEditContactTitleBinding extends DataBindingBase {
    public final ImageView iconView;
    public final TextView titleView;
    public final ImageView menuView;
    public ContactType contactType;
    public boolean menuVisible;
    public View.OnClickListener menuClickListener;
    public long dirtyFlags;

    public ViewEditContactTitleBinding(View root) {
        this(root, DataBindingBase.mapBindings(root, 4, null, null));
    }

    private ViewEditContactTitleBinding(View root, Object[] views) {
        super(0, root, null);
        this.iconView = (ImageView) views[1];
        this.titleView = (TextView) views[2];
        this.menuView = (ImageView) views[3];
        ((View) views[0]).setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.menuView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setContactType(ContactType contactType) {
        this.contactType = contactType;
        markDirty(0x1L);
    }

    public void setMenuVisible(boolean menuVisible) {
        this.menuVisible = menuVisible;
        markDirty(0x2L);
    }

    public void setMenuClickListener(View.OnClickListener listener) {
        this.menuClickListener = listener;
        markDirty(0x4L);
    }

    private void markDirty(long flag) {
        synchronized (this) {
            this.dirtyFlags |= flag;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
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
        final long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 0x9L) != 0L && this.contactType != null) {
            this.iconView.setImageResource(this.contactType.getImageResId());
            this.titleView.setText(this.contactType.getTextResId());
        }
        if ((flags & 0xAL) != 0L) {
            this.menuView.setVisibility(this.menuVisible ? View.VISIBLE : View.GONE);
        }
        if ((flags & 0xCL) != 0L) {
            this.menuView.setOnClickListener(this.menuClickListener);
        }
    }
}
