package com.ua.selvirex.contacthdwidgets;

import java.util.ArrayList;

/**
 * Contains a list of items.
 */
public final class ListHolder {
    /**
     * Untyped list, created empty; the field is final and never replaced.
     */
    public final ArrayList items = new ArrayList();
}
