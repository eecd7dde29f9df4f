/*
 * Converts between ContactType values and their integer ids in both directions. The id-to-type
 * lookup goes through the enum's companion.
 */
package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.enums.ContactType;

public final class ContactTypeUtils {
    public static ContactType getContactType(int id) {
        return ContactType.Companion.getTypeById(id);
    }

    public static int getContactTypeId(ContactType contactType) {
        g31.p("contactType", contactType);
        return contactType.getId();
    }
}
