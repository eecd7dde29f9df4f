/*
 * Predicate over a Preference; returns true for each one it accepts.
 */
package com.ua.selvirex.contacthdwidgets;

import androidx.preference.Preference;

public interface PreferenceFilter {

    boolean accept(Preference preference);
}
