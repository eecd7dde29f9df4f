/*
 * Places a ColorPickerView, seeded with the given color, inside a MaterialDialog builder chain
 * that runs in the constructor. The anonymous callback reads the picker's current color and passes
 * it to the listener. Nothing is stored or returned, so the listener is the only channel back to
 * the caller.
 */
package com.ua.selvirex.contacthdwidgets.ui.dialog;

import android.content.Context;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zalranix.contactswidget.R;
import com.rarepebble.colorpicker.ColorPickerView;

public class ColorPickerDialog {
    /**
     * Receives the chosen color as the same int the picker's setColor and getColor use.
     */
    public interface ColorPickedListener {
        void onColorPicked(int color);
    }

    public ColorPickerDialog(Context context, int color, final ColorPickedListener listener) {
        // Declared final so the anonymous callback below can read the picker when it fires.
        final ColorPickerView picker = new ColorPickerView(context);
        picker.setColor(color);

        new MaterialDialog.Builder(context)
                .a(R.string.color_picker_dialog_title)
                .a(picker, false)
                .c(android.R.string.ok)
                .a(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Read when the callback runs, so it reflects the user's adjustments
                        // rather than the initial color argument.
                        int newColor = picker.getColor();
                        listener.onColorPicked(newColor);
                    }
                })
                .d(android.R.string.cancel)
                .c();
    }
}
