/*
 * Holds a message with an interval index, a source number and one value slot that carries either a
 * contact or an address, plus the hook its base class calls to get its field table, new instances
 * and builders. Static setters write straight into a given instance; the interval and source
 * record their presence in a bit mask, while the value slot is tagged by a case number. One
 * default instance, made and registered when the class loads, backs the builder factory, several
 * answers of the hook and the fallback of the address getter.
 */
package unnamed;

public final class ContactWidgetProto extends ProtoMessageBase {

    /**
     * Created and registered in the static block, so it exists before newBuilder or dynamicMethod
     * can read it.
     */
    private static final ContactWidgetProto DEFAULT_INSTANCE;
    /**
     * Bit 1 is set once an interval is stored and bit 2 once a source is stored.
     */
    private int bitField;
    private Object valueObject;
    private int intervalIndex;
    private int sourceId;
    /**
     * 0 means no value is held; 3 marks a contact and 4 an address in valueObject.
     */
    private int valueCase = 0;

    static {
        ContactWidgetProto contactWidgetProto = new ContactWidgetProto();
        DEFAULT_INSTANCE = contactWidgetProto;
        ProtoMessageBase.registerDefaultInstance(ContactWidgetProto.class, contactWidgetProto);
    }

    public static void setInterval(ContactWidgetProto contactWidgetProto, int i) {
        // Stores one less than the given number, so setInterval(p, 3) keeps 2.
        contactWidgetProto.intervalIndex = i - 1;
        contactWidgetProto.bitField |= 1;
    }

    public static ContactWidgetProtoBuilder newBuilder() {
        ContactWidgetProtoBuilder builder = (ContactWidgetProtoBuilder) DEFAULT_INSTANCE.createBuilder();
        return builder;
    }

    public static void setSource(ContactWidgetProto contactWidgetProto, WidgetSource widgetSource) {
        // Keeps the enum's number rather than the enum itself.
        contactWidgetProto.sourceId = widgetSource.number;
        contactWidgetProto.bitField |= 2;
    }

    public static void setAddressValue(ContactWidgetProto contactWidgetProto, AddressValue addressValue) {
        // Both value setters share valueObject, so this replaces any contact set before; only the
        // last value set survives.
        contactWidgetProto.valueObject = addressValue;
        contactWidgetProto.valueCase = 4;
    }

    public static void setContactValue(ContactWidgetProto contactWidgetProto, ContactValue contactValue) {
        contactWidgetProto.valueObject = contactValue;
        contactWidgetProto.valueCase = 3;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Request codes start at 1 and are shifted to zero-based: code 1 gets the byte 1, code 3
        // the field table, code 4 a new empty instance, code 5 a builder and code 6 the shared
        // default instance.
        int ordinal = methodToInvoke - 1;
        if (ordinal != 0) {
            if (ordinal == 2) {
                Object[] objects = {"", "", "", "", EnumVerifiers.intervalVerifier, NestedValue.class, ContactValue.class, AddressValue.class, "", EnumVerifiers.sourceVerifier};
                ContactWidgetProto contactWidgetProto = DEFAULT_INSTANCE;
                return new RawMessageInfo(contactWidgetProto, "", objects);
            }
            if (ordinal == 3) {
                return new ContactWidgetProto();
            }
            if (ordinal == 4) {
                return new ContactWidgetProtoBuilder(DEFAULT_INSTANCE);
            }
            if (ordinal != 5) {
                throw null;
            }
            return DEFAULT_INSTANCE;
        }
        return (byte) 1;
    }

    /** Returns the address value, or the default one when another value is set. */
    public final AddressValue getAddress() {
        // A contact held in the slot gives the default address, not null.
        if (this.valueCase == 4) {
            return (AddressValue) this.valueObject;
        }
        return AddressValue.getDefaultInstance();
    }
}
