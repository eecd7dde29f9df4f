/*
 * State updates rewrite the text, and typing parses it back into the HSV-plus-alpha state and then
 * notifies observers. Eight hex digits are used unless the field's filter array is, by identity,
 * InputFilterDefaults.defaultFilters, in which case only six RGB digits are used.
 */
package com.ua.selvirex.contacthdwidgets;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

//keeps a hex color text field and a color state in sync
public final class ColorHexWatcher implements ColorStateListener, TextWatcher {
    public final EditText editText;
    public final ColorState colorState;

    public ColorHexWatcher(EditText editText, ColorState colorState) {
        this.editText = editText;
        this.colorState = colorState;
    }

    @Override
    public void onResult(ColorState colorState) {
        int color = Color.HSVToColor(colorState.alpha, (float[]) colorState.color);
        EditText editText = this.editText;
        // without the alpha filter only the RGB part is shown
        String format = editText.getFilters() == InputFilterDefaults.defaultFilters
                ? String.format("%06x", Integer.valueOf(16777215 & color))
                : String.format("%08x", Integer.valueOf(color));
        // Detaching first stops setText from firing onTextChanged and feeding the state back.
        editText.removeTextChangedListener(this);
        editText.setText(format);
        editText.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int color;
        try {
            // Masking keeps only 32 bits, so eight digits like ff336699 fit an int; empty or
            // non-hex text falls back to the fixed color below.
            color = (int) (Long.parseLong(charSequence.toString(), 16) & 4294967295L);
        } catch (NumberFormatException e) {
            color = -7829368;
        }
        if (this.editText.getFilters() == InputFilterDefaults.defaultFilters) {
            // Six-digit text has no alpha byte, so it is forced opaque: 336699 becomes ff336699.
            color |= -16777216;
        }
        ColorState colorState = this.colorState;
        Color.colorToHSV(color, (float[]) colorState.color);
        colorState.alpha = Color.alpha(color);
        colorState.notifyObservers(this);
    }
}
