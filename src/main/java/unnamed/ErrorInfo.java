package unnamed;

/**
 * A holder of values that a callback reads after they are set. The listener of an Odnoklassniki
 * sign-in's answer keeps the controller it reports to; the editor's pin dialog keeps the dialog,
 * stored once shown, so that a tap on a widget type can close it.
 */
public final class ErrorInfo {
    public static final ErrorInfo INSTANCE = new ErrorInfo();

    public final Object controller;
    public final boolean retry;
    public Object dialog;

    public ErrorInfo(Object controller, boolean retry) {
        this.controller = controller;
        this.retry = retry;
    }

    public ErrorInfo() {
        this(null, false);
    }
}
