/*
 * Continuation that stores the resumed result, sets the sign bit of label to mark resumption, and
 * calls m43.w again with itself.
 */
package unnamed;

public final class InvokeSuspendContinuation extends RecordBase
{
    public Object result;
    public int label;
    
    public InvokeSuspendContinuation(final kz continuation) {
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        m43.w(null, this);
        return k00.COROUTINE_SUSPENDED;
    }
}
