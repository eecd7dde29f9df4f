package unnamed;

import com.ua.selvirex.contacthdwidgets.enums.PhotoSizeType;
import com.ua.selvirex.contacthdwidgets.enums.SimCardGeneralSettingsType;
import com.ua.selvirex.contacthdwidgets.enums.SortType;

/** The SIM setting by its stored id (an unknown id is ABLE_TO_SET, as SimCardGeneralSettingsType reads it). */
public final class SimChoiceCompanion {
    public static SimSelectionMode fromValue(int value) {
        return SimSelectionMode.valueOf(SimCardGeneralSettingsType.Companion.getTypeById(value).name());
    }

    /** The stored sort order id as the presets' name of its SortType (Room's converter). */
    public static ColorScheme toColorScheme(int id) {
        SortType type = EnumConverters.toSortType(id);
        for (ColorScheme scheme : ColorScheme.values()) {
            if (scheme.type == type) return scheme;
        }
        return null;
    }

    /** The stored photo size id as the presets' name of its PhotoSizeType (Room's converter). */
    public static TextSize toTextSize(int id) {
        PhotoSizeType type = EnumConverters.toPhotoSize(id);
        for (TextSize size : TextSize.values()) {
            if (size.type == type) return size;
        }
        return null;
    }
}
