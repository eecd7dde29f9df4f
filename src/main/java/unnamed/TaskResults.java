package unnamed;

public final class TaskResults {
    public static ResultTask success(Object result) {
        return new ResultTask(result, null);
    }

    public static ResultTask failure(Exception exception) {
        return new ResultTask(null, exception);
    }
}
