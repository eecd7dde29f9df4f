package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Inflates a layout with its data binding (DataBindingUtil.inflate).
 */
public final class BindingInflater {
    private BindingInflater() {
    }

    public static DataBindingBase inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return ActivityBinder.inflate(inflater, layoutId, parent, attachToParent);
    }
}
