/*
 * Picks the preview drawable for a photo size name by turning the name into a PhotoSize and
 * switching on it; small, middle, big and origin each have their own preview image.
 */
package com.ua.selvirex.contacthdwidgets.widget.widgetdata;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.enums.PhotoSize;

public class PreviewPhoto {

    public static int getResIdBySizeType(String photoSizeId) {
        // Starts as the middle preview, so any PhotoSize constant without a case below also gives
        // the middle image.
        int resId = R.drawable.preview_image_middle;
        // The string is turned into a PhotoSize first, so what happens for an unknown name is
        // decided by getPhotoSizeByName before this switch runs.
        switch (PhotoSize.getPhotoSizeByName(photoSizeId)) {
            case small:
                resId = R.drawable.preview_image_small;
                break;
            case middle:
                resId = R.drawable.preview_image_middle;
                break;
            case big:
                resId = R.drawable.preview_image_big;
                break;
            case origin:
                resId = R.drawable.preview_image_origin;
                break;
        }
        return resId;
    }
}
