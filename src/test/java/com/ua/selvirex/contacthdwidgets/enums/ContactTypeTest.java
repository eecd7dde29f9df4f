package com.ua.selvirex.contacthdwidgets.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.List;

import org.junit.Test;

public class ContactTypeTest {
    @Test
    public void pickerListsVisibleTypesInOrderIdOrderAndUnknownIdsGiveNone() {
        List<ContactType> sorted = ContactType.Companion.getSortedValues();
        // CONTACT_CARD is declared before CALL but sorts by its orderId; LINE is not visible.
        assertEquals(ContactType.CONTACT_CARD, sorted.get(1));
        assertEquals(ContactType.CALL, sorted.get(2));
        assertFalse(sorted.contains(ContactType.LINE));
        for (int i = 1; i < sorted.size(); i++) {
            assertEquals(sorted.get(i - 1).getOrderId() + 1, sorted.get(i).getOrderId());
        }
        assertEquals(ContactType.GOOGLE_MEET, ContactType.getTypeById(22));
        assertEquals(ContactType.NONE, ContactType.getTypeById(16));
    }
}
