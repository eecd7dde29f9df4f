package unnamed;

/** A failed VK sign-in: its code and message. */
public final class AuthError {
    public final int errorCode;
    public final String errorMessage;

    public AuthError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
