/*
 * Models a message with two optional fields, an int count and a long timestamp, and keeps presence
 * apart from value in bitField0_. One shared default instance is registered with DelegateHost when
 * the class loads. The host then asks dynamicMethod for message info, new instances, builders and
 * that default instance.
 */
package unnamed;

public final class CountMessage extends DelegateHost {
    private static final CountMessage DEFAULT_INSTANCE = new CountMessage();
    /**
     * Bit 1 marks count as set and bit 2 marks timestamp. Each setter turns its bit on, and no
     * method here turns one off.
     */
    private int bitField0_;
    private int count_;
    private long timestamp_;

    static {
        DelegateHost.registerDefaultInstance(CountMessage.class, DEFAULT_INSTANCE);
    }

    public static CountMessageBuilder newBuilder() {
        return (CountMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Dispatches the generated message operations by their index.
    @Override
    public final Object dynamicMethod(int i) {
        // The index is shifted down by one before matching. For example, dynamicMethod(4) hits
        // case 3 and returns a new empty CountMessage, while indexes 1, 2 and anything above 7
        // return null.
        switch (i - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new CountMessage();
            case 4:
                return new CountMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return DelegateHost.getDefaultInstanceOf(CountMessage.class);
            default:
                return null;
        }
    }

    /**
     * The bit is needed to tell an unset count from one set to 0, because getCount returns 0 in
     * both cases.
     */
    public final boolean hasCount() {
        return (this.bitField0_ & 1) != 0;
    }

    public final int getCount() {
        return this.count_;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0_ & 2) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    public final void setCount(int value) {
        this.bitField0_ |= 1;
        this.count_ = value;
    }

    public final void setTimestamp(long value) {
        this.bitField0_ |= 2;
        this.timestamp_ = value;
    }
}
