package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.enums.PhotoSizeType;

public final class PhotoSizeUtil {

    /**
     * Delegates id lookup to PhotoSizeType's companion.
     */
    public static PhotoSizeType fromId(int id) {
        return PhotoSizeType.Companion.getTypeById(id);
    }
}
