package unnamed;

/** The listener of an Odnoklassniki sign-in's answer: the controller it reports to. */
public final class ErrorInfo {
    public final Object controller;
    public final boolean retry;

    public ErrorInfo(Object controller, boolean retry) {
        this.controller = controller;
        this.retry = retry;
    }
}
