/*
 * Abstract base that passes 0 to StatefulBase and adds RemoteInterface to every subclass.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class BaseFlagged extends StatefulBase implements RemoteInterface {
    public static final int DEFAULT_FLAGS = 0;

    protected BaseFlagged() {
        super(0);
    }
}
