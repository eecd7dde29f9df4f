/*
 * Protocol-buffer-style message holding an enabled flag, a string value, an items list, a kind
 * code and three presence bits. One default instance is built and registered with DelegateHost
 * when the class loads. dispatchByOperation hands out that instance, new instances, builders, a
 * parser or a kq3 built from the default instance, chosen by an integer operation code.
 */
package unnamed;

public final class ConfigProtoMessage extends DelegateHost {
    private static final ConfigProtoMessage DEFAULT_INSTANCE;
    private int bitField;
    private boolean enabled;
    private ProtoList items;
    private int kindCode;
    private String value;

    static {
        // Done in the static initializer, so the default instance is created and registered once,
        // when the class is first initialized.
        ConfigProtoMessage configProtoMessage = new ConfigProtoMessage();
        DEFAULT_INSTANCE = configProtoMessage;
        DelegateHost.registerDefaultInstance(ConfigProtoMessage.class, configProtoMessage);
    }

    public ConfigProtoMessage() {
        // New messages start with an empty string and the shared empty list rather than nulls.
        ProtoArrayList emptyList = ProtoArrayList.EMPTY;
        this.value = "";
        this.items = emptyList;
    }

    public static ConfigProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final ProtoList getItemsList() {
        return this.items;
    }

    public final int getKindNumber() {
        // Maps stored kindCode 0..6 to 1..7; any other code maps to 0, which is then reported as
        // 1. For example kindCode 3 gives 4, while kindCode 9 gives 1, the same as kindCode 0.
        int i;
        switch (this.kindCode) {
            case 0:
                i = 1;
                break;
            case 1:
                i = 2;
                break;
            case 2:
                i = 3;
                break;
            case 3:
                i = 4;
                break;
            case 4:
                i = 5;
                break;
            case 5:
                i = 6;
                break;
            case 6:
                i = 7;
                break;
            default:
                i = 0;
                break;
        }
        if (i == 0) {
            return 1;
        }
        return i;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Presence bits 1, 2 and 4 of bitField back these three has methods.
     */
    public final boolean hasFirstFlag() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasSecondFlag() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasThirdFlag() {
        return (this.bitField & 4) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final Object dispatchByOperation(int methodToInvoke) {
        // The code is shifted down by one, so methodToInvoke 3 to 7 select the cases below; 1, 2
        // and any other value return null.
        switch (methodToInvoke - 1) {
            case 2:
                Object[] objArr = {"", "", EnumVerifiers.KIND, "", "", ""};
                ConfigProtoMessage configProtoMessage = DEFAULT_INSTANCE;
                return new kq3(configProtoMessage, "", objArr);
            case 3:
                return new ConfigProtoMessage();
            case 4:
                return new GenericMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return DelegateHost.parserFor(ConfigProtoMessage.class);
            default:
                return null;
        }
    }
}
