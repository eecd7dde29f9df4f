package unnamed;

/** A VK user id. */
public final class AuthUser {
    public final long value;

    public AuthUser(long value) {
        this.value = value;
    }
}
