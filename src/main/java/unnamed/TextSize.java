package unnamed;

import com.ua.selvirex.contacthdwidgets.enums.PhotoSizeType;

/**
 * The photo sizes under the names the presets use; each stands for its PhotoSizeType.
 */
public enum TextSize {
    LITTLE(PhotoSizeType.LITTLE),
    SMALL(PhotoSizeType.SMALL),
    MIDDLE(PhotoSizeType.MIDDLE),
    BIG(PhotoSizeType.BIG),
    CIRCLE(PhotoSizeType.CIRCLE);

    public final PhotoSizeType type;

    TextSize(PhotoSizeType type) {
        this.type = type;
    }
}
