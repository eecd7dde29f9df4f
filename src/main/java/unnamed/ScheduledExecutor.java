/*
 * A scheduler base whose execute hands the task to schedule with a zero delay, so subclasses
 * implement only schedule.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import java.util.concurrent.TimeUnit;

public abstract class ScheduledExecutor implements Disposable {
  public abstract Disposable schedule(Runnable runnable, long delay, TimeUnit unit);

  public void execute(final Runnable runnable) {
    schedule(runnable, 0, TimeUnit.NANOSECONDS);
  }
}
