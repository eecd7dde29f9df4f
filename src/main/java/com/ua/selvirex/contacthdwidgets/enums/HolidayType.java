/*
 * Enumerates the holiday themes NONE, HALLOWEEN and NEW_YEAR with fixed ids 0 to 2, and maps an
 * int id back to a theme through the Companion.
 */
package com.ua.selvirex.contacthdwidgets.enums;

import com.ua.selvirex.contacthdwidgets.fs0;
import com.ua.selvirex.contacthdwidgets.pa0;
import com.ua.selvirex.contacthdwidgets.w93;

public enum HolidayType {
    NONE(0),
    HALLOWEEN(1),
    NEW_YEAR(2);

    private static final fs0 $ENTRIES = w93.o(values());
    public static final Companion Companion = new Companion(null);


    private final int id;
    
    HolidayType(int id) {
        this.id = id;
    }

    public static fs0 getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return this.id;
    }

    public static final class Companion {
        public Companion(pa0 marker) {
            this();
        }

        private Companion() {
        }

        public final HolidayType defaultValue() {
            return HolidayType.NONE;
        }

        public final HolidayType getTypeById(int typeId) {
            // Linear scan on id; an id with no theme, for example 3, gives NONE, so an
            // unrecognised value is treated like no holiday instead of raising an error.
            for (HolidayType holidayType : HolidayType.values()) {
                if (typeId == holidayType.getId()) {
                    return holidayType;
                }
            }
            
            return defaultValue();
        }
    }
}
