/*
 * Builder over a protobuf-lite message; setValue calls ensureMutable before it writes the int
 * through MutableMessage.setField.
 */
package com.ua.selvirex.contacthdwidgets;

public final class IntFieldMutator extends MessageBuilder {
    public final void setValue(int i) {
        ensureMutable();
        MutableMessage.setField((MutableMessage) this.message, i);
    }

    public IntFieldMutator(ProtoMessageLite protoMessageLite) {
        super(protoMessageLite);
    }
}
