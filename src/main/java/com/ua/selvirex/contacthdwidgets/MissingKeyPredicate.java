/*
 * Returns true when the given string key is absent from the source's key collection. Both kind
 * values run the same check, and a null key fails checkParameter before the lookup.
 */
package com.ua.selvirex.contacthdwidgets;

public final class MissingKeyPredicate implements UnaryFunction {
    public final int kind;

    public final KeySource source;

    public MissingKeyPredicate(final KeySource source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final String s = (String) o;
        boolean contains;
        switch (kind) {
            case 0: {
                NullChecks.checkParameter("key", s);
                contains = source.getKeys().contains(s);
                break;
            }
            default: {
                NullChecks.checkParameter("key", s);
                contains = source.getKeys().contains(s);
                break;
            }
        }
        return !contains;
    }
}
