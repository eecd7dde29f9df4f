package unnamed;

import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

/**
 * A WidgetType is stored as its integer id, not its name.
 */
public final class WidgetTypeAdapter extends JsonValueAdapter {
    @Override
    public final Object read(JsonInput jsonReader) {
        jsonReader.getClass();
        // A null token is consumed and read as null
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }
        WidgetTypeResolver companion = WidgetType.Companion;
        int widgetTypeId = jsonReader.nextInt();
        companion.getClass();
        // Unknown ids get whatever fromId returns for them.
        return WidgetTypeResolver.fromId(widgetTypeId);
    }

    @Override
    public final void write(JsonOutput jsonWriter, Object type) {
        WidgetType widgetType = (WidgetType) type;
        synchronized (this) {
            jsonWriter.getClass();
            // A null type is written as JSON null, which read turns back into null.
            if (widgetType != null) {
                jsonWriter.value(widgetType.getId());
            } else {
                jsonWriter.nullValue();
            }
        }
    }
}
