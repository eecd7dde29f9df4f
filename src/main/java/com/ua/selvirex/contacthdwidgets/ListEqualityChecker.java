/*
 * Callback contract for deciding whether two array lists count as equal.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.ArrayList;

public interface ListEqualityChecker {
    boolean areEqual(ArrayList first, ArrayList second);
}
