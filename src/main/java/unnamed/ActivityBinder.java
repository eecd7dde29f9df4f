package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** androidx.databinding.DataBindingUtil under the names that the app calls. */
public final class ActivityBinder {
    private ActivityBinder() {
    }

    public static DataBindingBase inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return (DataBindingBase) DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }

    /** The view's binding; a view inflated without one (a dialog's custom view) is bound first. */
    public static DataBindingBase getBinding(View view) {
        return (DataBindingBase) DataBindingUtil.bind(view);
    }

    public static DataBindingBase setContentView(Activity activity, int layoutId) {
        return (DataBindingBase) DataBindingUtil.setContentView(activity, layoutId);
    }

    public static DataBindingBase bindContentView(Activity activity, int layoutId) {
        return (DataBindingBase) DataBindingUtil.setContentView(activity, layoutId);
    }
}
