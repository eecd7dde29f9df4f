package com.ua.selvirex.contacthdwidgets;

import java.io.IOException;

public abstract class SerializableMessage {
    protected int memoizedSize;

    public abstract int writeTo(MessageSchema schema);

    public final byte[] toByteArray() {
        try {
            ProtoMessage message = (ProtoMessage) this;
            int messageSize = message.getSerializedSize();
            byte[] result = new byte[messageSize];
            ByteOutput byteOutput = new ByteOutput(result, messageSize);
            MessageSchema schema = SchemaRegistry.instance.schemaFor(message.getClass());
            CodedWriter writer = byteOutput.writer;
            if (writer == null) {
                writer = new CodedWriter(byteOutput);
            }
            schema.writeTo(message, writer);
            if (messageSize - byteOutput.position != 0) {
                throw new IllegalStateException("Did not write as much data as expected.");
            }
            return result;
        } catch (IOException e) {
            Class<?> cls = getClass();
            throw new RuntimeException(MessageFormatter.concat("Serializing ", cls.getName(), " to a byte array threw an IOException (should never happen)."), e);
        }
    }

}
