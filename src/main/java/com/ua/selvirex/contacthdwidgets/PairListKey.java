/*
 * Pairs are flattened into a string once, at construction, so later changes to the set do not
 * alter joinedPairs.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.Iterator;
import java.util.Set;

/**
 * A combination of joined pairs and session options.
 */
public final class PairListKey {
    public final String joinedPairs;
    public final SessionOptions options;

    public PairListKey(Set pairs, SessionOptions options) {
        this.joinedPairs = joinPairs(pairs);
        this.options = options;
    }

    /**
     * Writes key/value for each pair in the set's iteration order, separated by single spaces with
     * none trailing. Pairs a=1 and b=2 give "a/1 b/2"; an empty set appends nothing.
     */
    public static String joinPairs(Set pairs) {
        StringBuilder builder = new StringBuilder();

        Iterator iterator = pairs.iterator();
        while (iterator.hasNext()) {
            PairEntry pair = (PairEntry) iterator.next();

            builder.append(pair.key);
            builder.append('/');
            builder.append(pair.value);

            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }

        return builder.toString();
    }
}
