/*
 * Builds one shared EncoderConfig at class load, registering the same ObjectEncoder instance for
 * EncoderRegistry itself and for Message.
 */
package unnamed;

public abstract class EncoderRegistry {
    public static final EncoderConfig encoder;

    static {
        EncoderBuilder e = new EncoderBuilder();
        Class<EncoderRegistry> exCls = EncoderRegistry.class;
        ObjectEncoder instance = ObjectEncoder.instance;
        e.register(exCls, instance);
        e.register(Message.class, instance);
        encoder = new EncoderConfig(e);
    }

}
