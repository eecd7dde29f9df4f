/*
 * Builder that writes a position into its LogEntry instance, calling ensureMutable before each
 * write.
 */
package com.ua.selvirex.contacthdwidgets;

public final class IndexedSetter extends MessageBuilder {
    public IndexedSetter(ProtoMessage instance) {
        super(instance);
    }

    public final void setPosition(int value) {
        ensureMutable();
        LogEntry.setPositionValue((LogEntry) instance, value);
    }
}
