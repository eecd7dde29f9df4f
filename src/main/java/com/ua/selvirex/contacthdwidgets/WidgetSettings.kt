package com.ua.selvirex.contacthdwidgets

/**
 * The web page screen's view model: the page's title (name) and address (description), taken
 * once from the screen's intent.
 */
class WidgetSettings : BaseViewModel() {
    var initialized = false
    var name = ""
    var description = ""
}
