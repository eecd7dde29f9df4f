/*
 * Declares one connection attempt along a route that can connect, reconnect, be retried or
 * cancelled, and report whether it is terminal.
 */
package unnamed;

import okhttp3.Connection;
import okhttp3.Route;

public interface ConnectionPlan {

    public abstract ConnectionPlan retry();

    public abstract Connection connect();

    public abstract void cancel();

    public abstract Route getRoute();

    public abstract boolean isTerminal();

    public abstract Connection reconnect();

}
