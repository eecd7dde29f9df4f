/*
 * Extends Future with one more method that takes a Runnable and an Executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ci1 extends Future {

    void g(Runnable listener, Executor executor);
}
