/*
 * Lite protocol buffer message with a kind, an enabled flag, a scale, a repeated entries list, a
 * title and a subtitle, all read-only here. The static block creates the default instance and
 * registers it at class load. dynamicMethod answers the runtime's requests for an initialization
 * byte, message info, a new instance, a builder or the default instance.
 */
package com.ua.selvirex.contacthdwidgets;

public final class ProtoMessageConfig extends ProtoMessageLite {
    /**
     * Shared by the message info, the builder and the default-instance branch of dynamicMethod.
     */
    private static final ProtoMessageConfig DEFAULT_INSTANCE;
    private int kind_;
    private int bitField0_;
    private boolean enabled_;
    private double scale_;
    private ProtoList entries_;
    private String title_ = "";
    private String subtitle_ = "";

    static {
        ProtoMessageConfig defaultInstance = new ProtoMessageConfig();
        DEFAULT_INSTANCE = defaultInstance;
        j(ProtoMessageConfig.class, defaultInstance);
    }

    public ProtoMessageConfig() {
        // Starts with the shared empty list, so getEntries is never null. title and subtitle
        // likewise start as empty strings.
        entries_ = EmptyProtoList.o;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The runtime passes 1-based codes. Code 1 (case 0) returns byte 1, and codes 3 to 6 map
        // to cases 2 to 5. Code 2 and any code above 6 reach the default, where throw null raises
        // a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                final Object[] fields = {
                        "", "", ProtoFieldType.l, "",
                        ProtoMessageConfig.class, "", "", "", ""
                };
                ProtoMessageConfig defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", fields);
            case 3:
                return new ProtoMessageConfig();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final double getScale() {
        return scale_;
    }

    public final String getTitle() {
        return title_;
    }

    public final String getSubtitle() {
        return subtitle_;
    }

    public final ProtoList getEntries() {
        return entries_;
    }

    public final boolean isEnabled() {
        return enabled_;
    }

    public final boolean hasScale() {
        // Presence bits are 4 for title, 8 for scale and 16 for subtitle. A scale of 0.0 looks the
        // same set or unset, so check hasScale rather than the value.
        return ((bitField0_ & 8) != 0);
    }

    public final boolean hasSubtitle() {
        return ((bitField0_ & 16) != 0);
    }

    public final boolean hasTitle() {
        return ((bitField0_ & 4) != 0);
    }

    // Maps the stored kind to a 1-based code; unknown values give 1.
    public final int getKindCode() {
        int kind = kind_;
        int code = 0;
        if (kind == 0) {
            code = 1;
        } else if (kind == 1) {
            code = 2;
        } else if (kind == 2) {
            code = 3;
        } else if (kind == 3) {
            code = 4;
        } else if (kind == 4) {
            code = 5;
        }

        // Example: kind_ 3 gives 4, while kind_ 7 leaves code at 0 and so returns 1, the same as
        // kind_ 0.
        return ((code == 0) ? 1 : code);
    }
}
