/*
 * Enumerates upgrade states, from CHECKING through NOT_CONNECTED, CONNECTED and PROCESSING to
 * SUCCESS, with ids 0 to 4 that match declaration order, and maps a stored id back to a state
 * through the Companion.
 */
package com.ua.selvirex.contacthdwidgets.enums;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntriesKt;

public enum UpgradeStatus {
    CHECKING(0),
    NOT_CONNECTED(1),
    CONNECTED(2),
    PROCESSING(3),
    SUCCESS(4);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);


    private final int id;
    
    UpgradeStatus(int id) {
        this.id = id;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return this.id;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final UpgradeStatus defaultValue() {
            return UpgradeStatus.CHECKING;
        }

        public final UpgradeStatus getTypeById(int statusId) {
            // Any id outside 0 to 4, such as 7 or -1, returns CHECKING, so a bad stored value is
            // read as the first state instead of failing.
            for (UpgradeStatus upgradeStatus : UpgradeStatus.values()) {
                if (statusId == upgradeStatus.getId()) {
                    return upgradeStatus;
                }
            }
            
            return defaultValue();
        }
    }
}
