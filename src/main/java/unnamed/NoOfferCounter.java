/*
 * An AtomicInteger that is also a FusedQueue whose offer always throws
 * UnsupportedOperationException; subclasses supply the rest.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class NoOfferCounter extends AtomicInteger implements FusedQueue {
    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
