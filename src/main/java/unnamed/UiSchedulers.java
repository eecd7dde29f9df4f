package unnamed;

/** The main thread's scheduler, under the name the view models read it by. */
public final class UiSchedulers {
    private UiSchedulers() {
    }

    public static TaskScheduler main() {
        return new TaskScheduler(MainThreadSchedulers.mainThread());
    }

    public static WorkScheduler mainThread() {
        return new WorkScheduler(MainThreadSchedulers.mainThread());
    }
}
