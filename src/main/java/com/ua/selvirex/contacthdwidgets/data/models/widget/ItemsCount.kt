/*
 * Holds three read-only integers, an id, a count and a use type, each defaulting to zero when
 * omitted.
 */
package com.ua.selvirex.contacthdwidgets.data.models.widget

/**
 * Not a data class, so two instances with equal fields are still unequal under equals.
 */
class ItemsCount(
    val id: Int = 0,
    val count: Int = 0,
    val useType: Int = 0
)
