package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The pin dialog (dialog_pin_widget): the list of the widget types that can be placed. */
public final class DialogPinWidgetBinding extends DataBindingBase {
    public final RecyclerView widgetTypesList;
    public long dirtyFlags;

    public DialogPinWidgetBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 1, null, null));
    }

    private DialogPinWidgetBinding(View view, Object[] views) {
        super(0, view, null);
        this.widgetTypesList = (RecyclerView) views[0];
        this.widgetTypesList.setTag(null);
        view.setTag(com.zalranix.contactswidget.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
