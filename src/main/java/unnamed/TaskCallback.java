package unnamed;

/**
 * Receives a task's outcome: onFailure with the exception, or onSuccess with the result.
 */
public interface TaskCallback {

    void onFailure(Exception exception);

    void onSuccess(Object result);
}
