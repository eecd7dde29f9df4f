package unnamed

import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.data.models.widget.NameFormat

/**
 * How a contact's name is written on a widget, keyed by id.
 */
object NameFormats {
    @JvmField
    val formats: Map<Int, NameFormat> = listOf(
        NameFormat(0, R.string.name_format_full),
        NameFormat(1, R.string.name_format_first_name),
        NameFormat(2, R.string.name_format_second_name),
        NameFormat(3, R.string.name_format_first_and_second_name),
    ).associateByTo(LinkedHashMap()) { it.id }
}
