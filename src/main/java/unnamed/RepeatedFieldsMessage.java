/*
 * Message class with four list fields and a boolean. A shared default instance is registered with
 * hp3 at class load, and s(n) answers the runtime's requests for a new instance, a builder, the
 * field table or the default. The getters return the stored fields directly.
 */
package unnamed;

import java.util.List;

public final class RepeatedFieldsMessage extends hp3
{
    private static final RepeatedFieldsMessage DEFAULT_INSTANCE;
    private int bitField;
    private boolean flag_;
    private sp3 firstList_;
    private sp3 fourthList_;
    private sp3 secondList_;
    private sp3 thirdList_;
    
    static {
        // The assignment sits inside the call so DEFAULT_INSTANCE already exists when hp3.o
        // registers it.
        hp3.o(RepeatedFieldsMessage.class, DEFAULT_INSTANCE = new RepeatedFieldsMessage());
    }
    
    public RepeatedFieldsMessage() {
        // All four lists start as the same shared jq3.y instance.
        final sp3 instance = jq3.y;
        this.firstList_ = instance;
        this.secondList_ = instance;
        this.thirdList_ = instance;
        this.fourthList_ = instance;
    }
    
    public static RepeatedFieldsMessage getDefaultInstance() {
        return RepeatedFieldsMessage.DEFAULT_INSTANCE;
    }
    
    @Override
    public final Object s(final int n) {
        // Requests are numbered from 1, so n is shifted down by one. n=6 returns the default, 5 a
        // builder, 4 a fresh message, 3 the field table and 7 the hp3.m result; any other n, such
        // as 1 or 2, gives null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return RepeatedFieldsMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new RepeatedFieldsMessageBuilder(RepeatedFieldsMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new RepeatedFieldsMessage();
            }
            case 2: {
                return new kq3(RepeatedFieldsMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", EntryMessage.class, "", DetailMessage.class, "", RecordMessage.class, "", "", EntryMessage.class });
            }
            case 6: {
                return hp3.m(RepeatedFieldsMessage.class);
            }
        }
    }
    
    public final List getFirstList() {
        return this.firstList_;
    }
    
    public final boolean getFlag() {
        return this.flag_;
    }
    
    public final sp3 getFourthList() {
        return this.fourthList_;
    }
    
    public final List getSecondList() {
        return this.secondList_;
    }
    
    public final List getThirdList() {
        return this.thirdList_;
    }
    
    public final boolean hasFlagBit() {
        return (this.bitField & 0x1) != 0x0;
    }
}
