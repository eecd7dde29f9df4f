package com.ua.selvirex.contacthdwidgets;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Caps text at six characters.
 */
public final class MaxLengthInputFilter implements InputFilter {
    public final InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(6);

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // An 8-character value replacing the whole text keeps only its last six characters.
        if (end - start == 8 && dend - dstart == dest.length()) {
            // Example: "AB123456" replacing all of the text becomes "123456".
            return source.subSequence(2, 8);
        }
        return lengthFilter.filter(source, start, end, dest, dstart, dend);
    }
}
