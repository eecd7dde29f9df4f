/*
 * Bundles a shared default TypedSupplier with per-instance state: initialized starts false and
 * counter starts at 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class SharedState {
   public static final TypedSupplier DEFAULT_STATE = new TypedSupplier((byte)0);
   public final AtomicBoolean initialized = new AtomicBoolean();
   public final AtomicInteger counter = new AtomicInteger();
}
