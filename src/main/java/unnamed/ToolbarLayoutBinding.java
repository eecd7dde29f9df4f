package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zalranix.contactswidget.R;

public final class ToolbarLayoutBinding extends DataBindingBase {
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(3);
    public static final SparseIntArray VIEW_IDS;
    public final FrameLayout container;
    public final ToolbarBinding toolbarBinding;
    public long dirtyFlags;

    static {
        // The included toolbar layout fills binding slot 1 under root slot 0.
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.container, 2);
    }

    public ToolbarLayoutBinding(View view) {
        super(1, view, null);
        // Three slots: 0 is the root LinearLayout, 1 the toolbar binding, 2 the container.
        Object[] bindings = DataBindingBase.mapBindings(view, 3, INCLUDES, VIEW_IDS);
        FrameLayout frameLayout = (FrameLayout)bindings[2];
        ToolbarBinding toolbar = (ToolbarBinding)bindings[1];
        this.container = frameLayout;
        this.toolbarBinding = toolbar;
        this.dirtyFlags = -1L;
        ((LinearLayout)bindings[0]).setTag(null);
        if(this.toolbarBinding != null) {
            this.toolbarBinding.containingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Flag 4 marks the first full bind. Flag 1 is set by toolbar changes in onFieldChange.
            this.dirtyFlags = 4L;
        }
        // The included binding is invalidated too, so it rebinds together with this one.
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        this.toolbarBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending when either this binding's flags or the toolbar's are dirty.
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.toolbarBinding.hasPendingBindings() ? true : false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, BindingObservable observable) {
        // Only field 0 of local field 0 (the toolbar) sets a dirty flag. Other changes return
        // false and are ignored.
        if(localFieldId == 0) {
            if(fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }
}
