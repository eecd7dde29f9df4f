/*
 * Executor that forwards each runnable either to a BaseHandler through post or to a wrapped
 * ExecutorService, depending on which constructor built it.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class MainThreadExecutor implements Executor
{
    public final byte mode;
    public final Object target;

    public MainThreadExecutor(final Looper looper) {
        this.mode = 0;
        this.target = new BaseHandler(looper, (byte)3);
    }

    public MainThreadExecutor(final ExecutorService target) {
        this.mode = 1;
        this.target = target;
    }

    /**
     * Mode 2 binds to the main looper and has no case of its own, so execute posts through the
     * default branch exactly as mode 0 does.
     */
    public MainThreadExecutor() {
        this.mode = 2;
        final BaseHandler handler = new BaseHandler(Looper.getMainLooper());
        Looper.getMainLooper();
        this.target = handler;
    }

    @Override
    public final void execute(final Runnable runnable) {
        // Mode 1 wraps the runnable in an ExecutorTask of kind 1 instead of passing it straight to
        // the service.
        switch (this.mode) {
            case 1: {
                ((ExecutorService)this.target).execute(new ExecutorTask(runnable, (byte)1));
                return;
            }
            case 0: {
                ((BaseHandler)this.target).post(runnable);
                return;
            }
            default: {
                ((BaseHandler)this.target).post(runnable);
                return;
            }
        }
    }
}
