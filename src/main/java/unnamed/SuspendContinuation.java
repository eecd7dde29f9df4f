/*
 * Continuation record that, when resumed, stores the result, marks its flags and passes itself
 * back to its owner.
 */
package unnamed;

public final class SuspendContinuation extends RecordBase {
    public final ContextHolder owner;
    public Object result;
    public ContextHolder pendingCall;
    public nr1 pendingScope;
    public int flags;

    public SuspendContinuation(ContextHolder owner, RecordBase parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object onResume(Object result) {
        this.result = result;
        // Sets only the sign bit, 0x80000000, and keeps the lower bits of flags unchanged.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
