/*
 * Lite protocol message holding a token and a timestamp, with bitField0 recording which fields
 * were set. A single default instance is created and registered when the class loads, and both
 * newBuilder and dynamicMethod start from it.
 */
package unnamed;

public final class TimedTokenMessage extends ProtoMessageBase {
    private static final TimedTokenMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: setToken sets 1 and setTimestamp sets 2; the setters shown only set bits and
     * never clear them.
     */
    private int bitField0;
    private long timestamp;
    private ByteStringValue token;

    static {
        TimedTokenMessage timedTokenMessage = new TimedTokenMessage();
        DEFAULT_INSTANCE = timedTokenMessage;
        ProtoMessageBase.registerDefaultInstance(TimedTokenMessage.class, timedTokenMessage);
    }

    /**
     * These static setters write the field and mark its bit on the given instance, changing that
     * message in place.
     */
    public static void setToken(TimedTokenMessage timedTokenMessage, ByteStringValue byteStringValue) {
        timedTokenMessage.token = byteStringValue;
        timedTokenMessage.bitField0 |= 1;
    }

    public static void setTimestamp(TimedTokenMessage timedTokenMessage, long j) {
        timedTokenMessage.bitField0 |= 2;
        timedTokenMessage.timestamp = j;
    }

    public static TimedTokenBuilder newBuilder() {
        return (TimedTokenBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // unnamed.ProtoMessageBase
    public final Object dynamicMethod(int methodToInvoke) {
        ProtoMessageBase messageLite;
        // The selector is lowered by one before dispatch. So 1 returns the initialization flag 1,
        // 3 the message info, 4 a new empty message, 5 a builder over the default instance and 6
        // the default instance.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new TimedTokenMessage();
            case 4:
                return new TimedTokenBuilder(DEFAULT_INSTANCE);
            case 5:
                messageLite = DEFAULT_INSTANCE;
                return messageLite;
        }
    }
}
