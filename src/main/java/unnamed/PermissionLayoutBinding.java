/*
 * Data binding for a layout with a root LinearLayout, a text view and a next button. The
 * constructor maps the three views, tags the root with this binding and marks it dirty. The layout
 * binds no variables, so executeBindings only clears the flags and field changes are never
 * handled.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalranix.contactswidget.R;

public final class PermissionLayoutBinding extends DataBindingBase
{
    public final Button nextButton;
    public final LinearLayout permissionLayout;
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.permissionLayoutTextView, 1);
        PermissionLayoutBinding.sViewsWithIds.put(R.id.nextButton, 2);
    }
    
    public PermissionLayoutBinding(final View rootView) {
        super(0, rootView, null);
        final Object[] views = DataBindingBase.mapBindings(rootView, 3, null, PermissionLayoutBinding.sViewsWithIds);
        final Button nextButton = (Button)views[2];
        final LinearLayout permissionLayout = (LinearLayout)views[0];
        // The text view is cast, which checks its type, but it is not kept in a field.
        final TextView textView = (TextView)views[1];
        this.nextButton = nextButton;
        this.permissionLayout = permissionLayout;
        this.mDirtyFlags = -1L;
        this.permissionLayout.setTag((Object)null);
        // This tag lets the binding be found again from the root view.
        rootView.setTag(R.id.dataBinding, (Object)this);
        synchronized (this) {
            // Setting the flags to 1 marks the bindings pending before k() runs.
            this.mDirtyFlags = 1L;
        }
        this.k();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.k();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final boolean onFieldChange(final int n, final int n2, final BindingObservable bindingObservable) {
        switch (n) {
            default: {
                return false;
            }
        }
    }
}
