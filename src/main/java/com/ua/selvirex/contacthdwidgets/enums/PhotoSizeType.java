/*
 * Describes the photo sizes a widget can use, each with a stored type id, a preview drawable and a
 * pixel size. getPhotoUri picks the matching URI string from a User and parses it, and the
 * Companion maps a stored id back to a size with MIDDLE as the fallback. SMALL, MIDDLE and CIRCLE
 * share one preview drawable, and MIDDLE and CIRCLE both use 140 dp.
 */
package com.ua.selvirex.contacthdwidgets.enums;

import android.net.Uri;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public enum PhotoSizeType {
    LITTLE(0, R.drawable.preview_image_small, dpToPx(54)),
    SMALL(1, R.drawable.preview_image_middle, dpToPx(70)),
    MIDDLE(2, R.drawable.preview_image_middle, dpToPx(140)),
    BIG(3, R.drawable.preview_image_big, dpToPx(300)),
    CIRCLE(4, R.drawable.preview_image_middle, dpToPx(140));

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);


    private final int typeId;
    private final int previewResId;
    /**
     * Final and set when the enum class initialises, so it reflects the system density at that
     * moment and does not follow later density changes.
     */
    private final int sizeInPx;

    PhotoSizeType(int typeId, int previewResId, int sizeInPx) {
        this.typeId = typeId;
        this.previewResId = previewResId;
        this.sizeInPx = sizeInPx;
    }

    private static int dpToPx(int dp) {
        // Multiplies by the system display density and truncates toward zero: at density 2.625, 70
        // dp gives 183.75, stored as 183; at density 2.0, 54 dp gives 108.
        return (int) (dp * android.content.res.Resources.getSystem().getDisplayMetrics().density);
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final Uri getPhotoUri(User user) {
        String circlePhotoUri;
        Intrinsics.checkNotNullParameter(user, "user");
        Uri uri = null;
        // Without an image the method returns null whatever the size.
        if (user.isHaveImage()) {
            boolean littlePhotoMissing = false;
            switch (this) {
                case BIG:
                    circlePhotoUri = user.getBigPhotoUri();
                    break;
                case CIRCLE:
                    circlePhotoUri = user.getCirclePhotoUri();
                    break;
                case LITTLE:
                    circlePhotoUri = user.getLittlePhotoUri();
                    // Only LITTLE has a fallback: a null or empty little URI is replaced by the
                    // small one, while the other sizes use their own URI as is.
                    if (circlePhotoUri == null || circlePhotoUri.length() == 0) {
                        littlePhotoMissing = true;
                    }
                    if (littlePhotoMissing) {
                        circlePhotoUri = user.getSmallPhotoUri();
                        break;
                    }
                    break;
                case MIDDLE:
                    circlePhotoUri = user.getMiddlePhotoUri();
                    break;
                case SMALL:
                    circlePhotoUri = user.getSmallPhotoUri();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // A null URI string leaves the result null; any non-null string, even an empty one, is
            // parsed.
            if (circlePhotoUri != null) {
                uri = Uri.parse(circlePhotoUri);
                Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
            }
        }
        return uri;
    }

    public final int getPreviewResId() {
        return this.previewResId;
    }

    public final int getSizeInPx() {
        return this.sizeInPx;
    }

    public final int getTypeId() {
        return this.typeId;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final PhotoSizeType defaultValue() {
            return PhotoSizeType.MIDDLE;
        }

        public final PhotoSizeType getTypeById(int typeId) {
            // Linear scan on type id; an unknown id such as 5 gives MIDDLE, the default.
            for (PhotoSizeType photoSizeType : PhotoSizeType.values()) {
                if (typeId == photoSizeType.getTypeId()) {
                    return photoSizeType;
                }
            }
            
            return defaultValue();
        }
    }
}
