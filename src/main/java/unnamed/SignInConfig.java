package unnamed;

/**
 * The options a sign-in client was built with (Google Sign-In's options implement it).
 */
public interface SignInConfig {
}
