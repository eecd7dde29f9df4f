package unnamed;

import com.ua.selvirex.contacthdwidgets.enums.PhotoSizeType;
import com.ua.selvirex.contacthdwidgets.enums.SortType;

/**
 * Room's type converters for the Widget columns sortTypeId and photoSize, which hold the enums' ids.
 */
public final class EnumConverters {
    private EnumConverters() {
    }

    public static SortType toSortType(int id) {
        return SortType.Companion.getTypeById(id);
    }

    public static int fromSortType(SortType type) {
        return type.getTypeId();
    }

    public static PhotoSizeType toPhotoSize(int id) {
        return PhotoSizeType.Companion.getTypeById(id);
    }

    public static int fromPhotoSize(PhotoSizeType type) {
        return type.getTypeId();
    }
}
