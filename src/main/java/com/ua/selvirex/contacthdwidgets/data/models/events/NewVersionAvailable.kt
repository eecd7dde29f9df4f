/*
 * Immutable holder of an integer version and a boolean asked flag, both set at construction.
 */
package com.ua.selvirex.contacthdwidgets.data.models.events

class NewVersionAvailable(val version: Int, val asked: Boolean)
