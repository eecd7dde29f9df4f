/*
 * Two overlay shapes, each tagged with an integer typeId.
 */
package com.ua.selvirex.contacthdwidgets.enums

enum class OverlayForm(val typeId: Int) {
    OVAL(0), RECTANGLE(1)
}
