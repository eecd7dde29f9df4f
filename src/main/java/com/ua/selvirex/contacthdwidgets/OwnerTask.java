/*
 * Runnable that carries an owner, an id and a key. Type 0 reposts a type-1 copy of itself through
 * owner.o.m. Any other type calls k(id, key) on the gp0 reached through owner.g.i.m, and skips
 * that call only when owner.g.n exists and its e flag is set.
 */
package com.ua.selvirex.contacthdwidgets;

public final class OwnerTask implements Runnable {

    public final int type;
    public final vz owner;
    public final long id;
    public final String key;

    public OwnerTask(vz owner, long id, String key, final int type) {
        this.type = type;
        this.owner = owner;
        this.id = id;
        this.key = key;
    }

    @Override
    public final void run() {
        final long key = this.id;
        final vz owner = this.owner;

        // Type 0 hands the work off as a new type-1 task; any other type does the work itself
        switch (this.type) {
            case 0:
                ((c10) owner.o.m).a(new OwnerTask(owner, key, this.key, 1));
                break;
            default:
                final rz syncDispatcher = owner.g;
                final b10 loadingState = syncDispatcher.n;
                // A null n is treated the same as a cleared flag, so the call still runs.
                if (loadingState == null || !loadingState.e.get()) {
                    ((gp0) syncDispatcher.i.m).k(key, this.key);
                }
        }

    }
}
