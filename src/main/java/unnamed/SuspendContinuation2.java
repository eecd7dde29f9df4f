package unnamed;

public final class SuspendContinuation2 extends RecordBase {
    public Object result;
    public int label;
    public Object spilledValue;
    public SuspendHandler spilledHandler;
    public CoroutineState spilledState;
    public final SuspendHandler body;

    public SuspendContinuation2(SuspendHandler handler, RecordBase completion) {
        super(completion);
        this.body = handler;
    }

    @Override  // unnamed.RecordBase
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The high bit of label is set before re-entering body, with this object holding result
        // and the spilled state.
        this.label |= 0x80000000;
        return this.body.execute(null, this);
    }
}
