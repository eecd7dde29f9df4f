package unnamed

import com.zalranix.contactswidget.R

/**
 * A flower menu style as the editor's gallery shows it: its frame, and its use type (1 free).
 */
data class StyleOption(@JvmField val id: Int, @JvmField val iconRes: Int, @JvmField val type: Int)

/**
 * The flower menu styles the editor offers, keyed by id.
 */
object StyleCatalog {
    @JvmField
    val STYLES: Map<Int, StyleOption> = listOf(
        StyleOption(0, R.drawable.menu_frame_4, 1),
        StyleOption(1, R.drawable.menu_frame_2, 1),
        StyleOption(2, R.drawable.menu_frame_3, 1),
        StyleOption(3, R.drawable.menu_frame_1, 1),
    ).associateBy { it.id }
}
