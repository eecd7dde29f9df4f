/*
 * Static pass-throughs to platform text APIs: they expose a PrecomputedText as a CharSequence,
 * read digit strings from DecimalFormatSymbols, and read or set a TextView's metrics params and
 * first-baseline offset.
 */
package com.ua.selvirex.contacthdwidgets;

import android.icu.text.DecimalFormatSymbols;
import android.text.PrecomputedText;
import android.widget.TextView;

public abstract class PrecomputedTextHelper {
    public static CharSequence toCharSequence(final PrecomputedText text) {
        return (CharSequence)text;
    }

    public static String[] getDigitStrings(final DecimalFormatSymbols decimalFormatSymbols) {
        return decimalFormatSymbols.getDigitStrings();
    }

    public static PrecomputedText.Params getTextMetricsParams(final TextView textView) {
        return textView.getTextMetricsParams();
    }

    public static void setFirstBaselineToTopHeight(final TextView textView, final int n) {
        textView.setFirstBaselineToTopHeight(n);
    }
}
