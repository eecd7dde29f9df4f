package unnamed;

import com.ua.selvirex.contacthdwidgets.data.db.table.SimCardPhone;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Kind 2: a contact's numbers, each with the SIM stored for it (the rows read), or a new entry
 * with slot -1 when none is stored.
 */
public final class PhoneNumberSource implements Function1 {
    public final Iterable phones;
    public final byte kind;

    public PhoneNumberSource(Iterable phones, byte kind) {
        this.phones = phones;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rows) {
        Map<String, SimCardPhone> byNumber = new HashMap<>();
        for (Object row : (List) rows) {
            SimCardPhone card = (SimCardPhone) row;
            byNumber.put(card.getPhoneNumber(), card);
        }
        ArrayList result = new ArrayList();
        for (Object item : phones) {
            String number = ((PhoneEntry) item).number;
            SimCardPhone card = byNumber.get(number);
            result.add(card != null ? card : new SimCardPhone(number));
        }
        return result;
    }
}
