/*
 * Lists the SIM card choices offered in general settings, each with a stored id and a label string
 * resource, and maps a stored id back to a choice through the Companion.
 */
package com.ua.selvirex.contacthdwidgets.enums;

import com.zalranix.contactswidget.R;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntriesKt;

public enum SimCardGeneralSettingsType {
    USE_DEFAULT(0, R.string.default_sim_card),
    SIM_1(1, R.string.sim_card_1),
    SIM_2(2, R.string.sim_card_2),
    ABLE_TO_SET(3, R.string.set_sim_card_for_each_contact);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    
    private final int id;
    /**
     * String resource id for the choice's name, kept separate from id so the stored value does not
     * depend on the text.
     */
    private final int nameResId;
    
    SimCardGeneralSettingsType(int id, int nameResId) {
        this.id = id;
        this.nameResId = nameResId;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return this.id;
    }

    public final int getNameResId() {
        return this.nameResId;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final SimCardGeneralSettingsType defaultValue() {
            // An id that matches nothing, such as 4 or -1, resolves to ABLE_TO_SET rather than
            // USE_DEFAULT, even though USE_DEFAULT holds id 0; changing this return changes how
            // every unknown stored value is read.
            return SimCardGeneralSettingsType.ABLE_TO_SET;
        }

        public final SimCardGeneralSettingsType getTypeById(int typeId) {
            for (SimCardGeneralSettingsType simCardGeneralSettingsType : SimCardGeneralSettingsType.values()) {
                if (typeId == simCardGeneralSettingsType.getId()) {
                    return simCardGeneralSettingsType;
                }
            }
            
            return defaultValue();
        }
    }
}
