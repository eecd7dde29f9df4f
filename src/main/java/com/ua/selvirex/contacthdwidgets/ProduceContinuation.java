package com.ua.selvirex.contacthdwidgets;

public final class ProduceContinuation extends Continuation2 {
    public FlowCollector2 producer;
    public boolean completed;
    public Object result;
    public int label;
    public final FlowProducer owner;

    public ProduceContinuation(FlowProducer flowProducer, Continuation2 continuation2) {
        super(continuation2);
        this.owner = flowProducer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells produce that this call resumes a suspended run rather than starting a
        // new one. result holds the resume value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.produce(null, this);
    }
}
