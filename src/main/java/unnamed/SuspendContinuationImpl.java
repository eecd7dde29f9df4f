/*
 * Resumption frame for one SuspendingOperation call: when resumed it stores the result, sets the
 * sign bit of resultFlags while keeping its lower bits, and re-enters owner.execute with itself.
 */
package unnamed;

public final class SuspendContinuationImpl extends ContinuationFrame {
    public final SuspendingOperation owner;
    public Object result;
    public int resultFlags;
    public SpilledState spilledState;

    public SuspendContinuationImpl(SuspendingOperation owner, ContinuationFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
