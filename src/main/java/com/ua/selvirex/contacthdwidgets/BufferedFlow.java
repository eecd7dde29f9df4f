/*
 * Wraps a FlowBuffer as a flow that collects straight from the buffer. When fused with a capacity
 * and overflow policy, it returns itself for the settings it already matches and otherwise wraps
 * itself in a ChannelFlowOperator with the requested context, capacity and policy.
 */
package com.ua.selvirex.contacthdwidgets;

public final class BufferedFlow implements Interceptor2, FusibleFlow {

    public final FlowBuffer buffer;

    public BufferedFlow(FlowBuffer flowBuffer) {
        this.buffer = flowBuffer;
    }

    @Override
    public final Interceptor2 fuse(ContextChain contextChain, int i, BufferOverflow bufferOverflow) {
        // Capacity 0, 1 or -2 together with DROP_OLDEST keeps this flow as is; for example,
        // capacity 1 with DROP_OLDEST returns this.
        if (((i >= 0 && i < 2) || i == -2) && bufferOverflow == BufferOverflow.DROP_OLDEST) {
            return this;
        }
        // Capacity 0 or -3 with SUSPEND also needs no new operator.
        if ((i == 0 || i == -3) && bufferOverflow == BufferOverflow.SUSPEND) {
            return this;
        }
        return new ChannelFlowOperator(this, contextChain, i, bufferOverflow);
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation2 continuation2) {
        this.buffer.collect(collector, continuation2);
        // Whatever the buffer's collect returns is discarded, and this method reports suspended.
        return CoroutineSuspendMarker.COROUTINE_SUSPENDED;
    }
}
