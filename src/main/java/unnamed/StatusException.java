package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * A failed sign-in, with its status.
 */
public final class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(status.getStatusCode() + ": " + StatusCodes.describe(status.getStatusCode()));
        this.status = status;
    }
}
