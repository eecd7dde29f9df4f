/*
 * Names each new thread with a fixed prefix followed by the next value of a counter.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NetworkThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        // prependString puts the prefix first, so an id of 3 gives vk-api-network-thread-3.
        return new Thread(runnable, CommonUtils.prependString(Integer.valueOf(ThreadCounter.nextId.getAndIncrement()), "vk-api-network-thread-"));
    }
}
