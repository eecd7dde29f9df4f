package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.ua.selvirex.contacthdwidgets.enums.PhotoSizeType;
import com.ua.selvirex.contacthdwidgets.utils.BitmapProcessingManager;

/**
 * Bitmap helpers of the widget pictures, handing on to BitmapProcessingManager.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /**
     * The drawable drawn as a square of the photo size.
     */
    public static Bitmap loadBitmap(int resId, Context context, PhotoSizeType size) {
        int side = Math.max(size.getSizeInPx(), 1);
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, side, side);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Cuts the picture to the mask's shape inside a border of borderSize pixels, puts the frame on
     * top and, with a tint, colours it all. A border needs its colour.
     */
    public static Bitmap applyMask(Bitmap bitmap, Context context, int maskResId, int frameResId, Integer borderColor, Integer borderSize, Integer tintColor) {
        BitmapProcessingManager manager = BitmapProcessingManager.getInstance();
        Bitmap masked = manager.createFramedBitmap(context, bitmap, maskResId, frameResId, borderColor, borderSize);
        return tintColor != null ? manager.tintBitmap(masked, tintColor) : masked;
    }

    /**
     * Scaled to cover width x height and cropped around the centre.
     */
    public static Bitmap cropToSize(Bitmap bitmap, int width, int height) {
        return BitmapProcessingManager.getInstance().fitBitmap(bitmap, width, height);
    }

    /**
     * Scaled with its aspect ratio kept.
     */
    public static Bitmap resize(Bitmap bitmap, int width, int height) {
        return BitmapProcessingManager.getInstance().scaleBitmap(bitmap, width, height);
    }
}
