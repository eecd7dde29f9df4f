/*
 * Represents a route whose connection already exists: it reports its route and that it is
 * terminal, and retry, connect, cancel and reconnect each throw IllegalStateException.
 */
package unnamed;

import okhttp3.Connection;
import okhttp3.Route;

public final class TerminalRouteState implements ConnectionPlan {

    public final Route route;

    public TerminalRouteState(Route route) {
        // A null route is rejected here, so getRoute never returns null.
        if (route == null) {
            throw new NullPointerException();
        }
        this.route = route;
    }

    @Override
    public final ConnectionPlan retry() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public final Connection connect() {
        throw new IllegalStateException("already connected");
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final Route getRoute() {
        return route;
    }

    @Override
    public final boolean isTerminal() {
        // Callers can check this before calling retry, connect, cancel or reconnect, each of which
        // throws.
        return true;
    }

    @Override
    public final Connection reconnect() {
        throw new IllegalStateException("already connected");
    }
}
