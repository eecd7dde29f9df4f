/*
 * Message with a single items list, using the same default-instance pattern as ConfigProtoMessage:
 * one shared default registered with DelegateHost at class load, and dispatchByOperation returning
 * it, a new instance, a builder, a parser or a kq3 by operation code.
 */
package unnamed;

public final class ItemsProtoMessage extends DelegateHost {
    private static final ItemsProtoMessage DEFAULT_INSTANCE;
    private ProtoList items;

    static {
        ItemsProtoMessage itemsProtoMessage = new ItemsProtoMessage();
        DEFAULT_INSTANCE = itemsProtoMessage;
        DelegateHost.registerDefaultInstance(ItemsProtoMessage.class, itemsProtoMessage);
    }

    public ItemsProtoMessage() {
        ProtoArrayList emptyList = ProtoArrayList.EMPTY;
        this.items = emptyList;
    }

    @Override
    public final Object dispatchByOperation(int methodToInvoke) {
        // methodToInvoke 3 to 7 map to cases 2 to 6; every other value returns null.
        switch (methodToInvoke - 1) {
            case 2:
                return new kq3(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new ItemsProtoMessage();
            case 4:
                return new GenericMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return DelegateHost.parserFor(ItemsProtoMessage.class);
            default:
                return null;
        }
    }
}
