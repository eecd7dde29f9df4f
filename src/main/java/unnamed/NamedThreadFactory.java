/*
 * A ThreadFactory that gives every thread it creates the same name and daemon flag, both fixed at
 * construction; each thread is returned unstarted.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
  public final String threadName;
  public final boolean daemon;

  public NamedThreadFactory(String threadName, boolean daemon) {
    this.threadName = threadName;
    this.daemon = daemon;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    Thread thread = new Thread(runnable, threadName);
    thread.setDaemon(daemon);
    return thread;
  }
}
