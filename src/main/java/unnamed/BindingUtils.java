package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** androidx.databinding.DataBindingUtil under the names that the app calls. */
public final class BindingUtils {
    private BindingUtils() {
    }

    public static DataBindingBase setContentView(Activity activity, int layoutId) {
        return (DataBindingBase) DataBindingUtil.setContentView(activity, layoutId);
    }

    public static DataBindingBase inflateBinding(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return (DataBindingBase) DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }

    public static DataBindingBase inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return (DataBindingBase) DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }

    public static DataBindingBase bind(View root) {
        return (DataBindingBase) DataBindingUtil.bind(root);
    }
}
