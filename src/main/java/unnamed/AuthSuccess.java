package unnamed;

/** A VK sign-in that gave a session. */
public final class AuthSuccess {
    public final AuthSession session;

    public AuthSuccess(AuthSession session) {
        this.session = session;
    }
}
