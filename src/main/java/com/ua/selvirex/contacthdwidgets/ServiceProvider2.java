/*
 * Kind 0 nests providers: this one's source is another ServiceProvider2 wrapping a Context, and a
 * new row is built on every get call.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Context;

// Returns a new TelegramRow for kind 0, otherwise the wrapped value
public final class ServiceProvider2 implements InstanceProvider {
    private final int kind;
    private final Object source;

    public ServiceProvider2(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object get() {
        return switch (kind) {
            case 0 -> {
                // A source of any other type makes these casts throw ClassCastException.
                Context context = (Context) ((ServiceProvider2) source).source;
                ContactNotifier notifier = new ContactNotifier(18);
                MigrationDao dao = new MigrationDao(11);
                yield new TelegramRow(context, notifier, dao, 11, false);
            }
            default -> source;
        };
    }
}
