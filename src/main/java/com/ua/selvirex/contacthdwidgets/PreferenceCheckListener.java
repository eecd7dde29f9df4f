/*
 * Forwards a CompoundButton's checked state to one target chosen by type: 0 is a
 * CheckBoxPreference, 2 a SwitchPreference, 1 a CheckedChangeHandler, and any other value a
 * SwitchPreferenceCompat. The second constructor fixes type at 1.
 */
package com.ua.selvirex.contacthdwidgets;

import android.widget.CompoundButton;

import androidx.preference.CheckBoxPreference;
import androidx.preference.SwitchPreference;
import androidx.preference.SwitchPreferenceCompat;
import androidx.preference.TwoStatePreference;

public final class PreferenceCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final Object target;

    /**
     * type must match the preference's actual class; a mismatch shows up only as a
     * ClassCastException on the first checked change.
     */
    public PreferenceCheckListener(TwoStatePreference preference, int type) {
        this.type = type;
        this.target = preference;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (type) {
            case 0:
                ((CheckBoxPreference) target).C(isChecked);
                break;
            case 1:
                ((CheckedChangeHandler) target).onCheckedChange(isChecked);
                break;
            case 2:
                ((SwitchPreference) target).C(isChecked);
                break;
            default:
                ((SwitchPreferenceCompat) target).C(isChecked);
                break;
        }
    }

    public PreferenceCheckListener(CheckedChangeHandler presenter) {
        this.type = 1;
        this.target = presenter;
    }
}
