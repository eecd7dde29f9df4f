/*
 * Names the contact sort orders CUSTOM, by first name and by second name with ids 0 to 2, and maps
 * a stored id back to an order, defaulting to CUSTOM.
 */
package com.ua.selvirex.contacthdwidgets.enums;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntriesKt;

public enum SortType {
    CUSTOM(0),
    SORT_BY_FIRST_NAME(1),
    SORT_BY_SECOND_NAME(2);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    /**
     * Static shortcut to Companion.getTypeById, so an unknown id such as 3 also yields CUSTOM.
     */
    public static SortType fromId(int typeId) {
        return Companion.getTypeById(typeId);
    }


    private final int typeId;
    
    SortType(int typeId) {
        this.typeId = typeId;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the same typeId field as getTypeId, so the two getters are interchangeable.
     */
    public final int getId() {
        return this.typeId;
    }

    public final int getTypeId() {
        return this.typeId;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final SortType defaultValue() {
            return SortType.CUSTOM;
        }

        public final SortType getTypeById(int typeId) {
            for (SortType sortType : SortType.values()) {
                if (typeId == sortType.getTypeId()) {
                    return sortType;
                }
            }
            
            return defaultValue();
        }
    }
}
