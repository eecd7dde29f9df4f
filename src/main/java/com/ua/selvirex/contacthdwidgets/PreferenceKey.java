/*
 * Value key that identifies a preference by class name, layout resource and widget layout
 * resource, so preferences sharing all three compare equal. By the constructor, order holds the
 * layout resource id and layoutResId holds the widget layout id.
 */
package com.ua.selvirex.contacthdwidgets;

import android.text.TextUtils;

import androidx.preference.Preference;

public final class PreferenceKey {
    public final String className;
    public final int layoutResId;
    public final int order;

    public PreferenceKey(Preference preference) {
        className = preference.getClass().getName();
        order = preference.mLayoutResId;
        layoutResId = preference.mWidgetLayoutResId;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PreferenceKey)) {
            return false;
        }
        PreferenceKey key = (PreferenceKey) other;
        boolean response;
        if (order == key.order && layoutResId == key.layoutResId) {
            if (TextUtils.equals(className, key.className)) {
                response = true;
            } else {
                response = false;
            }
        } else {
            response = false;
        }
        return response;
    }

    @Override
    public final int hashCode() {
        // 527 is 17*31, so the hash is ((17*31 + order)*31 + layoutResId)*31 + the class name's
        // hash, which covers the same three fields as equals.
        return (((((527 + order) * 31) + layoutResId) * 31) + className.hashCode());
    }
}
