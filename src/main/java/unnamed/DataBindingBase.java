package unnamed;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The base of the app's generated bindings: androidx.databinding.ViewDataBinding under the names
 * that those bindings call. An included binding hands its rebind requests to containingBinding.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    public DataBindingBase containingBinding;
    /** The binding's root view (getRoot()), as the generated code reads it. */
    public final View root;

    protected DataBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
        this.root = root;
    }

    protected DataBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.root = root;
    }

    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    /** notifyPropertyChanged(fieldId). */
    public final void c(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** requestRebind(). */
    public final void m() {
        requestRebind();
    }

    /** requestRebind(). */
    public final void k() {
        requestRebind();
    }

    public static Object[] bindViews(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    /** Names of notifyPropertyChanged and requestRebind the page views use. */
    public void notifyChange(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public void rebind() {
        requestRebind();
    }

    @Override
    public void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
        } else {
            super.requestRebind();
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return onFieldChange(localFieldId, fieldId, (BindingObservable) object);
    }

    public boolean onFieldChange(int localFieldId, int fieldId, BindingObservable observable) {
        return false;
    }
}
