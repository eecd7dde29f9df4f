/*
 * A Gson type adapter that stores a WidgetType as its integer id, and reads and writes JSON null
 * for a null value.
 */
package unnamed;

import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class WidgetTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        jsonReader.getClass();
        // A null token is consumed and read as null
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        WidgetType.Companion companion = WidgetType.Companion;
        // nextInt throws when the token can't be read as an int, so a malformed id fails the whole
        // read.
        int widgetTypeId = jsonReader.nextInt();
        companion.getClass();
        // Unknown ids get whatever getTypeById returns for them (the default type).
        return companion.getTypeById(widgetTypeId);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object type) throws IOException {
        WidgetType widgetType = (WidgetType) type;
        // Writes run under this adapter's own lock, so concurrent writes through one instance take
        // turns; reads take no lock.
        synchronized (this) {
            jsonWriter.getClass();
            if (widgetType != null) {
                jsonWriter.value(widgetType.getId());
            } else {
                jsonWriter.nullValue();
            }
        }
    }
}
