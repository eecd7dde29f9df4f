/*
 * Pairs a view with a map of captured values and a list of targeted transitions. Equality and
 * hashing use the view and the values map only; the transition list is ignored.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    public final HashMap values = new HashMap();
    public final ArrayList targetedTransitions = new ArrayList();
    public final View view;

    public TransitionValues(View view2) {
        this.view = view2;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof TransitionValues)) {
            return false;
        }
        TransitionValues transitionValues = (TransitionValues) obj;
        // The view is compared by reference, so two holders for equal but distinct views are
        // unequal.
        if (this.view != transitionValues.view || !this.values.equals(transitionValues.values)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null view makes hashCode, and therefore toString, throw NullPointerException.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    public final String toString() {
        String str = ("TransitionValues@" + Integer.toHexString(hashCode()) + ":\n") + "    view = " + this.view + "\n";
        String result = MessageFormatter.concat(str, "    values:");
        // Each map entry becomes one indented "key: value" line under the values header.
        for (String str2 : (Set<String>) this.values.keySet()) {
            result = result + "    " + str2 + ": " + this.values.get(str2) + "\n";
        }
        return result;
    }
}
