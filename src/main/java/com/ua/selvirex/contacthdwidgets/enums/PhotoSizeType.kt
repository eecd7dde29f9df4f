/*
 * Maps each photo size to a preview drawable, a pixel size converted from dp, and the matching
 * photo URI field of a ContactUser. getPhotoUri returns null when the user has no image or the
 * chosen field is null. getTypeById falls back to MIDDLE for any unmatched id.
 */
package com.ua.selvirex.contacthdwidgets.enums

import android.net.Uri
import androidx.core.net.toUri
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.ContactUser
import com.ua.selvirex.contacthdwidgets.dpToPx

/**
 * SMALL and CIRCLE reuse the middle preview drawable, and CIRCLE has the same 140 dp size as
 * MIDDLE.
 */
enum class PhotoSizeType(val typeId: Int, val previewResId: Int, val sizeInPx: Int) {
    LITTLE(
        0,
        R.drawable.preview_image_small,
        dpToPx(54)
    ),
    SMALL(1, R.drawable.preview_image_middle, dpToPx(70)),
    MIDDLE(2, R.drawable.preview_image_middle, dpToPx(140)),
    BIG(3, R.drawable.preview_image_big, dpToPx(320)),
    CIRCLE(4, R.drawable.preview_image_middle, dpToPx(140));

    fun getPhotoUri(user: ContactUser): Uri? {
        if (!user.isHaveImage()) {
            return null
        }

        val photoUriString = when (this) {
            // An empty little URI counts as missing and falls back to smallPhotoUri.
            LITTLE -> if (user.littlePhotoUri.isNullOrEmpty()) user.smallPhotoUri else user.littlePhotoUri
            SMALL -> user.smallPhotoUri
            MIDDLE -> user.middlePhotoUri
            BIG -> user.bigPhotoUri
            CIRCLE -> user.circlePhotoUri
        }
        return photoUriString?.toUri()
    }

    companion object {
        fun getTypeById(id: Int): PhotoSizeType {
            return values().find { it.typeId == id } ?: defaultValue()
        }

        fun defaultValue() = MIDDLE
    }
}
