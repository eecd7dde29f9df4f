/*
 * Holds one mutable Boolean option that callers pass along when refreshing widgets.
 */
package com.ua.selvirex.contacthdwidgets.data.models

data class RefreshWidgetOptions(
    var isUpdateDynamicDataOnly: Boolean,
)
