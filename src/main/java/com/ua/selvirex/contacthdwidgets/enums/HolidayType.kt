/*
 * Holiday themes keyed by integer id; getTypeById turns any unmatched id, for example 3, into
 * NONE.
 */
package com.ua.selvirex.contacthdwidgets.enums

enum class HolidayType(val id: Int) {
    NONE(0),
    HALLOWEEN(1),
    NEW_YEAR(2)
    ;

    companion object {
        fun getTypeById(id: Int): HolidayType {
            return values().find { it.id == id } ?: defaultValue()
        }

        fun defaultValue() = NONE
    }
}
