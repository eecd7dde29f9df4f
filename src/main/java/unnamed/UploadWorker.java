/*
 * Drains a queue of LogEvents on the thread that runs it, passing each one to the uploader until
 * the queue runs dry.
 */
package unnamed;

import java.util.logging.Level;

public final class UploadWorker implements Runnable {
    public final Uploader uploader;
    public final DialogHolder queue;
    public volatile boolean running;

    public UploadWorker(Uploader uploader) {
        this.uploader = uploader;
        this.queue = new DialogHolder((byte) 23, false);
    }

    @Override
    public final void run() {
        try {
            while (true) {
                LogEvent log;
                DialogHolder localQueue = queue;
                synchronized (localQueue) {
                    if (localQueue.pending == null) {
                        // Waits up to one second for new entries while holding the queue's
                        // monitor, which wait requires.
                        localQueue.wait(1000);
                    }
                    log = localQueue.poll();
                }
                if (log == null) {
                    // A second poll under this object's lock decides whether to stop, clearing
                    // running before returning.
                    synchronized (this) {
                        log = queue.poll();
                        if (log == null) {
                            running = false;
                            return;
                        }
                    }
                }
                uploader.upload(log);
            }
        } catch (InterruptedException e) {
            uploader.logger.log(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
        } finally {
            // Also cleared on interruption, so running is false whenever the loop ends.
            running = false;
        }
    }
}
