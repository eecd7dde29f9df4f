/*
 * A single-method test that accepts or rejects a given View.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.View;

public interface ViewPredicate {
    boolean accept(View view);
}
