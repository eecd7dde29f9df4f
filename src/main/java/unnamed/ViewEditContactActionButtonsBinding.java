package unnamed;

import android.view.View;
import android.widget.Button;

/**
 * Binds view_edit_contact_action_buttons: Cancel closes the screen, Save stores the action that
 * the screen set up. Dirty bits: 0x1 activity, 0x2 initial bind.
 */
public final class ViewEditContactActionButtonsBinding extends DataBindingBase {
    public final Button cancelButton;
    public final Button saveButton;
    public SelectContactActivity activity;
    public long dirtyFlags;

    public ViewEditContactActionButtonsBinding(View root) {
        this(root, DataBindingBase.mapBindings(root, 3, null, null));
    }

    private ViewEditContactActionButtonsBinding(View root, Object[] views) {
        super(0, root, null);
        this.cancelButton = (Button) views[1];
        this.saveButton = (Button) views[2];
        ((View) views[0]).setTag(null);
        this.cancelButton.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setActivity(SelectContactActivity activity) {
        this.activity = activity;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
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
        final SelectContactActivity activity;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            activity = this.activity;
        }
        if ((flags & 0x3L) != 0L) {
            this.cancelButton.setOnClickListener(activity == null ? null : v -> activity.finish());
            this.saveButton.setOnClickListener(activity == null ? null : v -> activity.saveContact());
        }
    }
}
