/*
 * A mutable pair of a TextView and a TextClassifier; both fields start null and are assigned
 * directly.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public final class TextClassifierHolder {
    public TextView textView;
    public TextClassifier textClassifier;

    public TextClassifierHolder() {
    }
}
