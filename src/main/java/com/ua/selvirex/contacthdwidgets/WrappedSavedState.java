package com.ua.selvirex.contacthdwidgets;

public final class WrappedSavedState extends MessageBuilder {
    /**
     * Adds nothing of its own and only forwards the message to MessageBuilder.
     */
    public WrappedSavedState(ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
