package unnamed

/**
 * The editor's settings items under the name the widget's edit rules use; the items are
 * enums.SettingsType's.
 */
typealias GalleryItem = com.ua.selvirex.contacthdwidgets.enums.SettingsType
