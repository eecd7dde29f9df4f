package com.ua.selvirex.contacthdwidgets

import com.ua.selvirex.contacthdwidgets.enums.HolidayType

/**
 * The indicator an editor setting shows while one of its holidays is on. The app names no holiday
 * as current and ships no indicator art, so every setting gets none (0).
 */
object HolidayIndicatorUtils {
    @JvmStatic
    fun getIndicatorResId(holidays: List<HolidayType>): Int = 0
}
