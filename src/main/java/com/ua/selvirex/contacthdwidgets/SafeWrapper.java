/*
 * Wraps a ProtoMessage by handing it to the FlowWrapperBase constructor.
 */
package com.ua.selvirex.contacthdwidgets;

public final class SafeWrapper extends FlowWrapperBase {
    public SafeWrapper(ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
