package unnamed

/**
 * The names under which the settings panel (EditorSettingsView) knows the galleries that stand
 * in the root package.
 */
typealias MaskGallery = com.ua.selvirex.contacthdwidgets.MaskGalleryAdapter
typealias NoPhotoImageGallery = com.ua.selvirex.contacthdwidgets.NoPhotoGalleryAdapter
typealias EditorMessageTypeGalleryAdapter = com.ua.selvirex.contacthdwidgets.MessageTypeGalleryAdapter
typealias SortingGallery = com.ua.selvirex.contacthdwidgets.SortingGalleryAdapter
typealias BackgroundImageGallery = com.ua.selvirex.contacthdwidgets.BackgroundImageGallery
typealias ColumnsCountGallery = com.ua.selvirex.contacthdwidgets.ColumnsCountGallery
typealias VisibilityGallery = com.ua.selvirex.contacthdwidgets.VisibilityGallery

/** The widget's sort orders (fromId = getTypeById). */
typealias SortType = com.ua.selvirex.contacthdwidgets.enums.SortType
