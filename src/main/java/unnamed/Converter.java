package unnamed;

import android.telephony.SubscriptionInfo;

import kotlin.jvm.functions.Function1;

/** Kind 7: a SIM subscription that sits in a slot (its slot index is 0 or more). */
public final class Converter implements Function1 {
    public final byte kind;

    public Converter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return ((SubscriptionInfo) value).getSimSlotIndex() >= 0;
    }
}
