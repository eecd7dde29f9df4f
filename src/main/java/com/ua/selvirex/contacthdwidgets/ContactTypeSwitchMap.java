/*
 * Maps the ordinals of twelve ContactType constants to case numbers 1 to 12. Every constant not
 * listed, such as CALL_SMS_LIST or NONE, keeps the array's default of 0.
 */
package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.enums.ContactType;

public abstract class ContactTypeSwitchMap {
    public static final int[] $SwitchMap$com$ua$selvirex$contacthdwidgets$enums$ContactType;

    static {
        int[] map = new int[ContactType.values().length];
        // Each store sits in its own try. If the ContactType loaded at run time lacks one of these
        // constants, only that entry is skipped and the rest of the class still initializes.
        try {
            map[ContactType.CALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContactType.SMS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContactType.EMAIL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContactType.WEB_SITE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContactType.ADDRESS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContactType.SKYPE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContactType.WHATSAPP.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContactType.WHATSAPP_BUSINESS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContactType.VIBER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContactType.GOOGLE_MEET.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContactType.SIGNAL.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContactType.TELEGRAM.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ua$selvirex$contacthdwidgets$enums$ContactType = map;
    }
}
