package com.ua.selvirex.contacthdwidgets

import com.ua.selvirex.contacthdwidgets.data.models.widget.ColumnsCount

/**
 * Column counts of a group widget's grid; id 0 (count 0) fits as many columns as the width allows.
 */
object ColumnsCounts {
    @JvmField
    val items: Map<Int, ColumnsCount> = (0..6).map { ColumnsCount(it, it) }.associateBy { it.id }
}
