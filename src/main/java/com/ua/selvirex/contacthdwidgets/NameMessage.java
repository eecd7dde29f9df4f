/*
 * Protocol-buffer-style message with one string field, name, which is empty by default. The static
 * block creates a single default instance and registers it, and builders are made from that
 * instance. dynamicMethod answers requests for the message's parts by an index. setName writes the
 * field and marks it present in bitField0.
 */
package com.ua.selvirex.contacthdwidgets;

public final class NameMessage extends ProtoMessage {
    private static final NameMessage DEFAULT_INSTANCE;
    /**
     * The value 1 in this field is set once name has been assigned through setName.
     */
    private int bitField0;
    private String name = "";

    public static NameMessageBuilder newBuilder() {
        // Relies on the static block having created DEFAULT_INSTANCE, which class initialization
        // guarantees before this method can run.
        return (NameMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setName(NameMessage message, String value) {
        message.bitField0 |= 1;
        message.name = value;
    }

    // Dispatches the generated message operations by their index
    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The index is shifted down by one. Argument 1 maps to case 0 and returns byte 1, argument
        // 4 maps to case 3 and builds a new empty message, and argument 6 returns the shared
        // default. Any index outside 1 to 6 returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new NameMessage();
            case 4:
                return new NameMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        NameMessage nameMessage = new NameMessage();
        DEFAULT_INSTANCE = nameMessage;
        ProtoMessage.registerDefaultInstance(NameMessage.class, nameMessage);
    }
}
