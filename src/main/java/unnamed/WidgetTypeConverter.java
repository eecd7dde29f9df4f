package unnamed;

import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

/**
 * Room's type converter for WidgetType: the typeId column holds the type's id.
 */
public final class WidgetTypeConverter {
    private WidgetTypeConverter() {
    }

    public static WidgetType toWidgetType(int id) {
        return WidgetType.Companion.getTypeById(id);
    }

    public static int toId(WidgetType type) {
        return type.getId();
    }
}
