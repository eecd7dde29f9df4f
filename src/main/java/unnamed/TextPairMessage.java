/*
 * Message with two string fields that start as empty strings. Each setter stores its value and
 * sets its own presence bit, 0x1 for the first and 0x2 for the second. The static block creates
 * the shared default instance and registers it with LiteMessageBase, and dispatch hands out that
 * instance, a builder, a fresh message, schema info or a parser.
 */
package unnamed;

public final class TextPairMessage extends LiteMessageBase
{
    private static final TextPairMessage DEFAULT_INSTANCE;
    private int bitField;
    private String firstValue_;
    private String secondValue_;
    
    static {
        LiteMessageBase.registerDefaultInstance(TextPairMessage.class, DEFAULT_INSTANCE = new TextPairMessage());
    }
    
    public TextPairMessage() {
        this.firstValue_ = "";
        this.secondValue_ = "";
    }
    
    public final String getFirstValue() {
        return this.firstValue_;
    }
    
    public final String getSecondValue() {
        return this.secondValue_;
    }
    
    public final void setFirstValue(final String firstValue) {
        this.bitField |= 0x1;
        this.firstValue_ = firstValue;
    }
    
    public final void setSecondValue(final String secondValue) {
        this.bitField |= 0x2;
        this.secondValue_ = secondValue;
    }
    
    // Answers the runtime's requests by index: schema info, new instance, builder, default instance, parser.
    @Override
    public final Object dispatch(final int n) {
        // Cases match n - 1, so n = 3 gives schema info, 4 a new message, 5 a builder, 6 the
        // default instance and 7 the parser; any other n gives null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return TextPairMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new TextPairMessageBuilder(TextPairMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new TextPairMessage();
            }
            case 2: {
                return new MessageSchemaInfo(TextPairMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 6: {
                return LiteMessageBase.parserFor(TextPairMessage.class);
            }
        }
    }
}
