/*
 * Protocol buffer message with optional header and body submessages, built on hp3. A static
 * default instance is registered with hp3 and serves as the prototype for parsing and for
 * builders. s answers hp3's requests for instances, the builder, schema info and the parser.
 */
package unnamed;

public final class ProtoSettingsMessage extends hp3 {
    private static final ProtoSettingsMessage DEFAULT_INSTANCE;
    private int bitField;
    private nb4 header;
    private ob4 body;

    static {
        DEFAULT_INSTANCE = new ProtoSettingsMessage();
        hp3.o(ProtoSettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static ProtoSettingsMessage parseFrom(final byte[] data, final bp3 registry) {
        return (ProtoSettingsMessage) hp3.e(ProtoSettingsMessage.DEFAULT_INSTANCE, data, registry);
    }

    public static qb4 newBuilder() {
        return (qb4) ProtoSettingsMessage.DEFAULT_INSTANCE.j();
    }

    @Override
    public final Object s(final int n) {
        // The selector minus one picks the result: 2 gives schema info, 3 a new instance, 4 a
        // builder, 5 the default instance and 6 the parser; other values give null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5:
                return ProtoSettingsMessage.DEFAULT_INSTANCE;
            case 4:
                return new qb4(ProtoSettingsMessage.DEFAULT_INSTANCE);
            case 3:
                return new ProtoSettingsMessage();
            case 2:
                return new kq3(ProtoSettingsMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 6:
                return hp3.m(ProtoSettingsMessage.class);
        }
    }

    public final nb4 getHeader() {
        nb4 j;
        // An unset header is read as nb4.J() instead of null.
        if (this.header == null) {
            j = nb4.J();
        } else {
            j = this.header;
        }
        return j;
    }

    public final ob4 getBody() {
        ob4 t;
        if (this.body == null) {
            t = ob4.t();
        } else {
            t = this.body;
        }
        return t;
    }

    public final void setHeader(final nb4 header) {
        this.header = header;
        // Bit 0 of bitField records that header has been set.
        this.bitField |= 0x1;
    }
}
