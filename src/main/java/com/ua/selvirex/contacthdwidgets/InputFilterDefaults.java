/*
 * Shared input filter arrays for text fields: one holds a MaxLengthInputFilter, and the other caps
 * input at 8 characters.
 */
package com.ua.selvirex.contacthdwidgets;

import android.text.InputFilter;

public abstract class InputFilterDefaults {
    public static final InputFilter[] defaultFilters = new InputFilter[]{new MaxLengthInputFilter()};

    public static final InputFilter[] maxLengthFilters = new InputFilter[]{new InputFilter.LengthFilter(8)};
}
