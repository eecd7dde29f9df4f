/*
 * Wraps another flow source and forwards both collection and the interceptor lookup to it. Before
 * forwarding, each incoming collector is wrapped in a CollectorAdapter.
 */
package com.ua.selvirex.contacthdwidgets;

public final class DelegatingFlow implements FlowSource {
    public final FlowSource delegate;

    public DelegatingFlow(FlowSource flowSource) {
        this.delegate = flowSource;
    }

    @Override
    public final Object collect(ValueCollector valueCollector, Continuation2 continuation) {
        // A new adapter is built on every collect call, and the caller's continuation is passed
        // through unchanged.
        CollectorAdapter collectorAdapter = new CollectorAdapter(valueCollector, null, 1);
        return this.delegate.collect(collectorAdapter, continuation);
    }

    @Override
    public final Interceptor2 interceptor() {
        return this.delegate.interceptor();
    }
}
