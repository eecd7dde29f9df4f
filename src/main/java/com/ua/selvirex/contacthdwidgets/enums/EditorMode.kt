/*
 * Two editor modes keyed by integer id; getModeById maps any unknown id, such as 5, to DEFAULT.
 */
package com.ua.selvirex.contacthdwidgets.enums

enum class EditorMode(val id: Int) {
    DEFAULT(0), ACTIVE(1);

    companion object {
        fun getModeById(id: Int): EditorMode {
            return values().find { it.id == id } ?: defaultValue()
        }

        fun defaultValue() = DEFAULT
    }
}
