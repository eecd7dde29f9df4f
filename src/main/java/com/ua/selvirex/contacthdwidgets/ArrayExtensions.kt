package com.ua.selvirex.contacthdwidgets

/**
 * Kotlin's array-to-list helper under the name the enums call.
 */
object ArrayExtensions {
    @JvmStatic
    fun <T> toArrayList(array: Array<out T>): ArrayList<T> = array.toCollection(ArrayList())
}
