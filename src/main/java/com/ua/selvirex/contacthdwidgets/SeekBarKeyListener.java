/*
 * Forwards key-down events to a SeekBarPreference's seek bar view so it can be adjusted from the
 * keyboard.
 */
package com.ua.selvirex.contacthdwidgets;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.preference.SeekBarPreference;

public final class SeekBarKeyListener implements View.OnKeyListener {
    public final SeekBarPreference preference;


    public SeekBarKeyListener(SeekBarPreference seekBarPreference) {
        this.preference = seekBarPreference;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        if (keyEvent.getAction() != 0) {
            return false;
        }
        SeekBarPreference seekBarPreference = this.preference;
        // When d0 is false, DPAD_LEFT (21) and DPAD_RIGHT (22) are left unhandled.
        if (!seekBarPreference.d0 && (i == 21 || i == 22)) {
            return false;
        }
        // DPAD_CENTER (23) and ENTER (66) are never forwarded; any other key goes to b0, whose
        // onKeyDown result reports consumption.
        if (i != 23 && i != 66) {
            View view2 = seekBarPreference.b0;
            if (view2 == null) {
                Log.e("SeekBarPreference", "SeekBar view is null and hence cannot be adjusted.");
                return false;
            }
            return view2.onKeyDown(i, keyEvent);
        }
        return false;
    }
}
