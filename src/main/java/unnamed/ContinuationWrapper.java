/*
 * On resume, invokeSuspend stores the incoming value, sets the sign bit of state with
 * Integer.MIN_VALUE, and passes this object to the delegate's invoke, returning whatever that call
 * returns.
 */
package unnamed;

public final class ContinuationWrapper extends RecordBase {
    public final SuspendDelegate delegate;
    public SuspendDelegate owner;
    public ResultHolder result;
    public int state;
    public Object value;

    public ContinuationWrapper(SuspendDelegate delegate, RecordBase owner) {
        super(owner);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.state |= Integer.MIN_VALUE;
        return this.delegate.invoke(this);
    }
}
