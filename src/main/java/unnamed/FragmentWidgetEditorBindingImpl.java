package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.zalranix.contactswidget.R;

/**
 * Generated-style binding of fragment_widget_editor. It watches the view model's canEdit (true
 * while the widgets load) and shows the loading cover meanwhile. Dirty bits: 1 canEdit, 0x10 the
 * view model, 0x20 the fragment, 0x40 a full rebind.
 */
public final class FragmentWidgetEditorBindingImpl extends FragmentWidgetEditorBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.emptyImage, 1);
        sViewsWithIds.put(R.id.slotContainer, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.firstSlot, 4);
        sViewsWithIds.put(R.id.secondSlot, 5);
        sViewsWithIds.put(R.id.pageIndicator, 6);
        sViewsWithIds.put(R.id.widgetEditor, 7);
        sViewsWithIds.put(R.id.containerLogo, 8);
    }

    public long dirtyFlags = -1L;

    public FragmentWidgetEditorBindingImpl(View view) {
        super(null, view, 1, DataBindingBase.mapBindings(view, 9, null, sViewsWithIds));
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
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
    public final boolean onFieldChange(int localFieldId, int fieldId, BindingObservable observable) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        WidgetEditorViewModel viewModel = this.viewModel;
        ObservableValue<Boolean> canEdit = viewModel != null ? viewModel.canEdit : null;
        updateRegistration(0, canEdit);
        UserSorter.setVisible(containerLogo, canEdit != null && safeUnbox(canEdit.get()));
    }
}
