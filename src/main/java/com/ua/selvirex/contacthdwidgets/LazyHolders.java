/*
 * Builds three LazyValue constants from HolderFactory codes 3, 0 and 1 through
 * StringFormatter.callNonNull; the static block then does the same for code 2 and discards the
 * result.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class LazyHolders {
    public static final LazyValue lazyFirst = StringFormatter.callNonNull(new HolderFactory(3));
    public static final LazyValue lazySecond = StringFormatter.callNonNull(new HolderFactory(0));
    public static final LazyValue lazyThird = StringFormatter.callNonNull(new HolderFactory(1));

    static {
        int version = SharedConstants.version;
        StringFormatter.callNonNull(new HolderFactory(2));
    }
}
