/*
 * Builds a protocol message by editing a working instance that comes from an immutable default via
 * invokeMethod(4). buildPartial freezes the working instance through its schema and returns it.
 * Later edits must therefore call ensureMutable first, which merges the frozen data into a fresh
 * instance from the default. clone freezes the current instance and hands it to a new builder from
 * invokeMethod(5), so both share it until one calls ensureMutable.
 */
package com.ua.selvirex.contacthdwidgets;

import com.google.android.gms.internal.play_billing.zzji;

import java.util.List;

public abstract class MessageBuilder implements Cloneable {
    public final ProtoMessage defaultInstance;
    public ProtoMessage instance;

    public MessageBuilder(ProtoMessage protoMessage) {
        this.defaultInstance = protoMessage;
        if (protoMessage.isMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        this.instance = (ProtoMessage) protoMessage.invokeMethod(4);
    }

    /**
     * Removes every element from index i to the end, then throws with a message computed before
     * the removal. For example, with size 5 and i 3, it removes indices 4 and 3 and reports index
     * 2.
     */
    public static void throwOnNullElements(int i, List list) {
        String string;
        string = "Element at index " + (list.size() - i) + " is null.";
        int size = list.size();
        while (true) {
            size--;
            if (size < i) {
                throw new NullPointerException(string);
            }
            list.remove(size);
        }
    }

    /**
     * Unlike buildPartial, this throws zzji when the frozen message fails the initialization
     * check.
     */
    public final ProtoMessage build() {
        ProtoMessage protoMessagePartial = buildPartial();
        if (ProtoMessage.isInitialized(protoMessagePartial, true)) {
            return protoMessagePartial;
        }
        throw new zzji();
    }

    public final ProtoMessage buildPartial() {
        if (!this.instance.isMutable()) {
            return this.instance;
        }
        ProtoMessage message = this.instance;
        SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
        message.markImmutable();
        return this.instance;
    }

    @Override
    public final Object clone() {
        MessageBuilder messageBuilder = (MessageBuilder) this.defaultInstance.invokeMethod(5);
        messageBuilder.instance = buildPartial();
        return messageBuilder;
    }

    public final void ensureMutable() {
        if (this.instance.isMutable()) {
            return;
        }
        ProtoMessage protoMessage = (ProtoMessage) this.defaultInstance.invokeMethod(4);
        ProtoMessage protoMessage2 = this.instance;
        SchemaRegistry.INSTANCE.schemaFor(protoMessage.getClass()).mergeFrom(protoMessage, protoMessage2);
        this.instance = protoMessage;
    }
}
