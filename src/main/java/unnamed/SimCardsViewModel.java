package unnamed;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.ua.selvirex.contacthdwidgets.DualSimManager;
import com.ua.selvirex.contacthdwidgets.data.db.table.SimCardPhone;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;

import java.util.ArrayList;
import java.util.List;

/**
 * The SIM chooser's state: the number to call or text ("phone_number"), what to do with it
 * ("contact_type_id": CALL or SMS), the phone's ready SIM cards (simCards, a list of SimCardPhone
 * with slotId and operatorName) and one-shot messages (events).
 */
public final class SimCardsViewModel extends ViewModelBase {
    /** Slots looked at: phones have at most two, a few three. */
    public static final int MAX_SLOTS = 3;

    public final DualSimManager simCardManager;
    public final ContactIntents intentManager;
    public final MutableLiveData simCards = new MutableLiveData();
    public final MutableLiveData events = new MutableLiveData();
    public final String number;
    public final ContactType contactType;

    public SimCardsViewModel(SavedStateHandle savedState, DualSimManager simCardManager, ContactIntents intentManager) {
        this.simCardManager = simCardManager;
        this.intentManager = intentManager;
        String phone = (String) savedState.get("phone_number");
        this.number = phone == null ? "" : phone;
        Integer typeId = (Integer) savedState.get("contact_type_id");
        this.contactType = ContactType.getTypeById(typeId);
    }

    /** Lists the ready SIM cards (needs the phone-state permission for their names). */
    public void loadSimCards() {
        List<SimCardPhone> cards = new ArrayList<>();
        for (int slot = 0; slot < MAX_SLOTS; slot++) {
            if (!simCardManager.isSlotAvailable(slot)) continue;
            String name = simCardManager.getSimSlotName(slot);
            SimCardPhone card = new SimCardPhone(slot, name == null ? "" : name, null);
            card.setPhoneNumber(number);
            cards.add(card);
        }
        if (cards.isEmpty()) {
            events.setValue(new ErrorResult("No SIM card"));
        }
        simCards.setValue(cards);
    }

    /** The call or SMS intent going out through this card's slot; null for other types. */
    public Intent createIntent(SimCardPhone card) {
        switch (contactType) {
            case CALL:
                return intentManager.createDirectCallIntent(card.getSlotId(), number);
            case SMS:
                return intentManager.createSmsIntentForSlot(card.getSlotId(), number);
            default:
                return null;
        }
    }
}
