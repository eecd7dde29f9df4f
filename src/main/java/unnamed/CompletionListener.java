package unnamed;

/**
 * A merged listener class; kind picks the behaviour. Kind 18: the sign-in listener of the account
 * screen (target is the ProfileActivity).
 */
public final class CompletionListener {
    public final byte kind;
    public final Object target;

    public CompletionListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onFailure(String message) {
    }
}
