package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

/** androidx.databinding.DataBindingUtil, and the databinding adapters that bindings call, under the names that the app calls. */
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

    /** Checks or unchecks the button, leaving it alone when it already is so. */
    public static void setChecked(CompoundButton button, boolean checked) {
        if (button.isChecked() != checked) {
            button.setChecked(checked);
        }
    }

    /** Sets the text, leaving the view alone (and its cursor) when it already shows that text. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0) || (text != null && text.toString().contentEquals(old))) {
            return;
        }
        view.setText(text);
    }
}
