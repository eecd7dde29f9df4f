package unnamed;

/** A VK sign-in that failed. */
public final class AuthFailure {
    public final AuthError error;

    public AuthFailure(AuthError error) {
        this.error = error;
    }
}
