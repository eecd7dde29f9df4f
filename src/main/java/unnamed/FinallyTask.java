/*
 * Runs the main task and then the cleanup task; the cleanup runs even when the main task throws,
 * and the exception still propagates afterwards.
 */
package unnamed;

public final class FinallyTask extends Task {
    public final Task main;
    public final Task cleanup;

    public FinallyTask(Task task, Task task2) {
        this.main = task;
        this.cleanup = task2;
    }

    @Override
    public final void run() {
        Task task = this.cleanup;
        try {
            this.main.run();
        } finally {
            task.run();
        }
    }
}
