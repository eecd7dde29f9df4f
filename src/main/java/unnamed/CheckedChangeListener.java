package unnamed;

import android.widget.CompoundButton;

/** A check-change listener that does nothing (set while a check state is changed in code). */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
