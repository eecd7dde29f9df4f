package com.ua.selvirex.contacthdwidgets;

import java.util.Collections;
import java.util.List;

/** The shared empty list a list starts from. */
public final class EmptyListHolder {
    public static final List INSTANCE = Collections.emptyList();

    private EmptyListHolder() {
    }
}
