/*
 * A SIM card message holding a label, carrier, number and enabled flag, with one presence bit per
 * field and a stored state case. A single default instance is registered with the base class at
 * class load. dispatchMethod answers the base class's requests for an initialised flag, raw
 * message info, a new instance, a builder or that default.
 */
package com.ua.selvirex.contacthdwidgets;

public final class SimCardInfo extends ProtoMessageLite {
    private int bitField;
    private int stateCase;
    private boolean enabled;
    /**
     * The strings start empty, so an unset field reads as an empty string rather than null.
     */
    private String label = "";
    private String carrier = "";
    private String number = "";

    private static final SimCardInfo DEFAULT_INSTANCE = new SimCardInfo();

    public static SimCardInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatchMethod(int methodToInvoke) {
        // The request is shifted down by one before the switch. So 1 yields the byte 1, 3 the
        // RawMessageInfo, 4 a new instance, 5 a builder over the default, and 6 the default
        // itself. Request 2 and every other value reach the default branch.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] os = new Object[]{"", "", ProtoFieldType.VERIFIER, "", "", "", ""};
                SimCardInfo defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", os);
            case 3:
                return new SimCardInfo();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final String getLabel() {
        return label;
    }

    public final String getNumber() {
        return number;
    }

    public final String getCarrier() {
        return carrier;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Presence bits: 0x1 label, 0x2 carrier, 0x4 number, 0x8 enabled, 0x10 the remaining field.
     */
    public final boolean hasLabel() {
        return (bitField & 0x00000001) != 0;
    }

    public final boolean hasNumber() {
        return (bitField & 0x00000004) != 0;
    }

    public final boolean hasCarrier() {
        return (bitField & 0x00000002) != 0;
    }

    public final boolean hasOther() {
        return (bitField & 0x00000010) != 0;
    }

    public final boolean hasEnabled() {
        return (bitField & 0x00000008) != 0;
    }

    /**
     * Stored values 0 to 4 map to 1 to 5; any other value maps to 0, which is then returned as 1.
     * The result therefore always lies in 1 to 5, and stored 0 cannot be told apart from an
     * unknown value. Example: stored 2 gives 3, and stored 9 gives 1.
     */
    public final int getStateCase() {
        int forNumber = stateCase;
        switch (forNumber) {
            case 0:
                forNumber = 1;
                break;
            case 1:
                forNumber = 2;
                break;
            case 2:
                forNumber = 3;
                break;
            case 3:
                forNumber = 4;
                break;
            case 4:
                forNumber = 5;
                break;
            default:
                forNumber = 0;
                break;
        }
        return forNumber == 0 ? 1 : forNumber;
    }

    static {
        ProtoMessageLite.registerDefaultInstance(SimCardInfo.class, DEFAULT_INSTANCE);
    }
}
