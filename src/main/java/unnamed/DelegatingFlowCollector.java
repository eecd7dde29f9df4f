/*
 * Wraps another ValueStore: data reads pass straight through, and each update function is wrapped
 * in a TransformLambda before being forwarded with the same continuation.
 */
package unnamed;

public final class DelegatingFlowCollector implements ValueStore {
    public final ValueStore delegate;

    public DelegatingFlowCollector(ValueStore delegate) {
        this.delegate = delegate;
    }

    @Override
    public final DataFlow getData() {
        return this.delegate.getData();
    }

    @Override
    public final Object updateData(Function2Like function2, ContinuationFrame continuation) {
        TransformLambda transform = new TransformLambda(function2, null, (byte) 1);
        return this.delegate.updateData(transform, continuation);
    }
}
