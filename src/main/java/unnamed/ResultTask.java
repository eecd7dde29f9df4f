package unnamed;

/**
 * A finished task: its result, or the exception that getResult throws.
 */
public final class ResultTask {
    public final Object result;
    public final Exception exception;

    public ResultTask(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public final Object getResult() {
        if (exception != null) {
            ResultTask.<RuntimeException>rethrow(exception);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <E extends Exception> void rethrow(Exception exception) throws E {
        throw (E) exception;
    }
}
