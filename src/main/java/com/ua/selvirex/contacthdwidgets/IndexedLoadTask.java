/*
 * Callable that returns the entry at index from one of two lookups on the user data source:
 * userDao for kind 0, typeConverters for any other kind.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.concurrent.Callable;

public final class IndexedLoadTask implements Callable {
    public final int kind;
    public final UserDataSource source;
    public final int index;

    /**
     * Note the argument order: the index comes before the kind.
     */
    public IndexedLoadTask(UserDataSource userDataSource, int i, int i2) {
        this.kind = i2;
        this.source = userDataSource;
        this.index = i;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return this.source.userDao.get(this.index);
            default:
                return this.source.typeConverters.get(this.index);
        }
    }
}
