/*
 * Builds contact avatar bitmaps: it masks an avatar into the shape of a drawable resource, with an
 * optional tinted border and frame overlay, crops images to circles, tiles several images into one
 * collage, and scales, center-crops and tints images. createFramedBitmap gets its alpha masks from
 * createBitmapFromResource and resizes with scaleBitmap. createCircleBitmap and composeCollage
 * both go through fitBitmap, which scales an image to cover a target box and then center-crops it.
 * The shared instance keeps no state between calls. createFramedBitmap recycles the masks and
 * frame bitmaps it makes itself but never the caller's avatar.
 */
package com.ua.selvirex.contacthdwidgets.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.ua.selvirex.contacthdwidgets.App;

import unnamed.ActionDispatcher;
import unnamed.ToastUtils;

import java.util.ArrayList;

public class BitmapProcessingManager {

    private static final String logTag = BitmapProcessingManager.class.getSimpleName();

    private static BitmapProcessingManager instance = null;

    /**
     * Lazily creates the shared instance on the first call. The class has no instance fields, so
     * every caller gets the same stateless helper.
     */
    public static BitmapProcessingManager getInstance() {
        if (instance == null) instance = new BitmapProcessingManager();
        return instance;
    }

    private static final int[][] orientationPairs = {
            {0, 0},
            {0, 1},
            {180, 0},
            {180, 2},
            {90, 1},
            {90, 0},
            {90, 1},
            {-90, 0}
    };

    /**
     * Each size's pixel dimension is computed from dp once, when the enum is first loaded, so
     * the display metrics must already be usable then. original has dimension 0 and limit 0.
     */
    public enum ImageType {
        large(ActionDispatcher.dpToPx(320), (long) (2 * 1000 * 1000)),
        middle(ActionDispatcher.dpToPx(140), (long) (2 * 1000 * 1000)),
        small(ActionDispatcher.dpToPx(70), (long) (1 * 1000 * 1000)),
        little(ActionDispatcher.dpToPx(54), (long) (1 * 1000 * 1000)),
        original(0, (long) 0);

        private int dimension;
        private long sizeLimit;

        ImageType(int dimension, long sizeLimit) {
            this.dimension = dimension;
            this.sizeLimit = sizeLimit;
        }

        public int getDimension() {
            return dimension;
        }
    }

    /**
     * Renders a drawable resource into an ALPHA_8 bitmap, so only its coverage (alpha) is kept and
     * the result can serve as a shape mask in createFramedBitmap. The resource id must resolve to
     * a drawable, because the drawable is used without a null check.
     */
    public Bitmap createBitmapFromResource(Context context, int w, int h, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            drawable = DrawableCompat.wrap(drawable).mutate();

        // Sizes of zero or less become 1 because Bitmap.createBitmap rejects non-positive
        // dimensions. For example, w = 0 and h = 50 give a 1×50 mask.
        w = w > 0 ? w : 1;
        h = h > 0 ? h : 1;

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ALPHA_8);

        Canvas canvas = new Canvas(bitmap);
        // The drawable is stretched to the bitmap's full bounds, so the mask shape always fills
        // the requested size whatever the resource's own aspect ratio.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * The output keeps the avatar's size. With a border, the avatar is cut to the mask in an inset
     * area (w − 2·borderSize per side), and a full-size copy of the same mask, colored with
     * backgroundColor, shows around it as the border. For a 200×200 avatar and borderSize 10, the
     * 180×180 mask is drawn at (10, 10) over a 200×200 tinted mask. backgroundResId must be
     * non-null, and so must backgroundColor when borderSize is positive, because both are unboxed.
     */
    public Bitmap createFramedBitmap(Context context, Bitmap avatarBitmap, Integer backgroundResId, Integer frameResId, Integer backgroundColor, Integer borderSize) {
        borderSize = borderSize != null ? borderSize : 0;

        int w = avatarBitmap.getWidth();
        int h = avatarBitmap.getHeight();
        int w2 = w - borderSize * 2;
        int h2 = h - borderSize * 2;
        final Bitmap backgroundBitmap = createBitmapFromResource(context, w2, h2, backgroundResId);

        Bitmap resultAvatarBitmap;
        // The avatar is shrunk toward the inset size so that it lines up with the smaller mask.
        // scaleBitmap keeps the aspect ratio, so one side can stay larger than the inset.
        if (borderSize > 0)
            resultAvatarBitmap = scaleBitmap(avatarBitmap, w2, h2);
        else
            resultAvatarBitmap = avatarBitmap;
        Bitmap finalBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(finalBitmap);

        // CLAMP repeats the avatar's edge pixels beyond its bounds, so parts of the mask outside
        // the avatar are filled with edge color rather than left empty.
        BitmapShader shader = new BitmapShader(resultAvatarBitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        final Paint paint = new Paint();
        paint.setShader(shader);

        // Drawing an alpha-only bitmap paints with the paint's shader through the bitmap's alpha,
        // so the avatar shows only where the mask is opaque. This is what cuts the avatar to the
        // resource's shape.
        if (borderSize > 0) {
            final Bitmap backgroundBitmapBorder = createBitmapFromResource(context, w, h, backgroundResId);

            final Paint borderPaint = new Paint();
            BitmapShader bsBorder = new BitmapShader(backgroundBitmapBorder, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
            borderPaint.setShader(bsBorder);

            // SRC_IN keeps the mask's alpha and replaces its color with backgroundColor. The
            // result is a solid silhouette, and the inset avatar drawn next covers all of it
            // except a band about borderSize wide.
            borderPaint.setColorFilter(new PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(backgroundBitmapBorder, 0, 0, borderPaint);
            backgroundBitmapBorder.recycle();

            canvas.drawBitmap(backgroundBitmap, borderSize, borderSize, paint);
        } else {
            canvas.drawBitmap(backgroundBitmap, 0, 0, paint);
        }

        backgroundBitmap.recycle();

        // The frame is optional: null or 0 skips it. The frame is decoded at the resource's own
        // size, scaled to the inset size with its aspect ratio kept, and drawn on top at the same
        // inset as the avatar.
        if (frameResId != null && frameResId != 0) {
            Bitmap frameBitmap = BitmapFactory.decodeResource(context.getResources(), frameResId);
            Bitmap scaledFrameBitmap = scaleBitmap(frameBitmap, w2, h2);
            if (borderSize > 0)
                canvas.drawBitmap(scaledFrameBitmap, borderSize, borderSize, null);
            else
                canvas.drawBitmap(scaledFrameBitmap, 0, 0, null);
            scaledFrameBitmap.recycle();
            frameBitmap.recycle();
        }

        return finalBitmap;
    }

    public Bitmap createCircleBitmap(Bitmap bitmap) {
        return createCircleBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight());
    }

    /**
     * The copy is fitted to width×height by cover-and-crop, and then every pixel outside a circle
     * centred in the result is cleared. The radius is half the width, so square sizes give a full
     * circle. For 100×80, the radius is 50 at (50, 40), and the circle runs past the top and
     * bottom edges.
     */
    public Bitmap createCircleBitmap(Bitmap bitmap, int width, int height) {
        Bitmap resultBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

        resultBitmap = fitBitmap(resultBitmap, width, height);

        float centerX = resultBitmap.getWidth() / 2.0f;
        float centerY = resultBitmap.getHeight() / 2.0f;
        float radius = resultBitmap.getWidth() / 2.0f;

        Path myPath = new Path();
        myPath.addCircle(centerX, centerY, radius, Path.Direction.CW);

        // Clear everything outside the circle
        Canvas myCanvas = new Canvas(resultBitmap);
        // The DIFFERENCE clip restricts drawing to the area outside the circle, and CLEAR sets
        // those pixels to fully transparent, whatever the color argument is.
        myCanvas.clipPath(myPath, Region.Op.DIFFERENCE);
        int transparentColor = 0x00000000;
        myCanvas.drawColor(transparentColor, PorterDuff.Mode.CLEAR);

        return resultBitmap;
    }

    // Arranges the images in a grid whose layout depends on how many images there are
    public Bitmap composeCollage(ArrayList<Bitmap> bitmaps, ImageType imageType, int shift) {
        // The list's order decides which image gets the large tile. An empty list falls through to
        // the last branch and returns a blank canvas.
        int imagesCount = bitmaps.size();

        // Every tile size derives from the type's single square dimension. With one image, a type
        // whose dimension is 0 (original) asks createBitmap for a 0×0 canvas, which it rejects, so
        // a sized type is expected.
        int w = imageType.getDimension();
        int h = imageType.getDimension();
        Bitmap bitmap;
        // shift is the gap between tiles, and the canvas grows by one shift per gap. For 4 images
        // with dimension 200 and shift 10, the canvas is 230×210.
        if (imagesCount == 1)
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        else if (imagesCount == 2)
            bitmap = Bitmap.createBitmap(w + shift, h, Bitmap.Config.ARGB_8888);
        else if (imagesCount == 3)
            bitmap = Bitmap.createBitmap(w + shift * 3, h + shift * 2, Bitmap.Config.ARGB_8888);
        else if (imagesCount == 4)
            bitmap = Bitmap.createBitmap(w + shift * 3, h + shift, Bitmap.Config.ARGB_8888);
        else if (imagesCount == 5)
            bitmap = Bitmap.createBitmap(w + shift * 3, h + shift, Bitmap.Config.ARGB_8888);
        else if (imagesCount == 6)
            bitmap = Bitmap.createBitmap(w + shift * 3, h + shift, Bitmap.Config.ARGB_8888);
        else if (imagesCount == 7)
            bitmap = Bitmap.createBitmap(w + shift * 3, h + shift, Bitmap.Config.ARGB_8888);
        else
            bitmap = Bitmap.createBitmap(w + shift * 3, h + shift, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);

        for (int i = 0; i < imagesCount; i++) {
            Bitmap sourceBitmap = bitmaps.get(i);
            Bitmap scaledBitmap;

            // Each image is cover-cropped to its tile. For 5 images, the first gets a tall (w/2 +
            // shift)×(h + shift) tile on the left, and the other four get w/4×h/2 tiles arranged
            // two per row.
            if (imagesCount == 1)
                scaledBitmap = fitBitmap(sourceBitmap, w, h);
            else if (imagesCount == 2)
                scaledBitmap = fitBitmap(sourceBitmap, w / 2, h);
            else if (imagesCount == 3) {
                if (i == 0)
                    scaledBitmap = fitBitmap(sourceBitmap, w / 2 + shift, h + shift);
                else
                    scaledBitmap = fitBitmap(sourceBitmap, w / 2 + shift, h / 2);
            } else if (imagesCount == 4)
                scaledBitmap = fitBitmap(sourceBitmap, w / 2, h / 2);
            else if (imagesCount == 5) {
                if (i == 0)
                    scaledBitmap = fitBitmap(sourceBitmap, w / 2 + shift, h + shift);
                else
                    scaledBitmap = fitBitmap(sourceBitmap, w / 4, h / 2);
            } else if (imagesCount == 6) {
                if (i == 0 || i == 5)
                    scaledBitmap = fitBitmap(sourceBitmap, w / 2 + shift, h / 2);
                else
                    scaledBitmap = fitBitmap(sourceBitmap, w / 4, h / 2);
            } else if (imagesCount == 7) {
                if (i == 1)
                    scaledBitmap = fitBitmap(sourceBitmap, w / 2 + shift, h / 2);
                else
                    scaledBitmap = fitBitmap(sourceBitmap, w / 4, h / 2);
            } else
                scaledBitmap = fitBitmap(sourceBitmap, w / 4, h / 2);

            // A tile's x is its column offset plus one shift per gap before it. For 5 images with
            // dimension 200 and shift 10, image 1 sits at x = 100 + 0 + 20 = 120 and image 2 at
            // 100 + 50 + 30 = 180, so image 2 ends at the canvas width of 230. The second row
            // starts at y = h/2 + shift = 110.
            if (imagesCount == 1)
                canvas.drawBitmap(scaledBitmap, 0, 0, null);
            else if (imagesCount == 2)
                canvas.drawBitmap(scaledBitmap, w / 2 * i + i * shift, 0, null);
            else if (imagesCount == 3) {
                if (i == 0)
                    canvas.drawBitmap(scaledBitmap, 0, 0, null);
                else if (i == 1)
                    canvas.drawBitmap(scaledBitmap, w / 2 + shift * 2, 0, null);
                else
                    canvas.drawBitmap(scaledBitmap, w / 2 + shift * 2, h / 2 + shift, null);
            } else if (imagesCount == 4) {
                if (i == 0 || i == 1)
                    canvas.drawBitmap(scaledBitmap, w / 2 * i + i * shift, 0, null);
                else if (i == 2 || i == 3)
                    canvas.drawBitmap(scaledBitmap, w / 2 * (i - 2) + (i - 2) * shift, h / 2 + shift, null);
            } else if (imagesCount == 5) {
                if (i == 0)
                    canvas.drawBitmap(scaledBitmap, 0, 0, null);
                else if (i == 1 || i == 2)
                    canvas.drawBitmap(scaledBitmap, w / 2 + w / 4 * (i - 1) + (i + 1) * shift, 0, null);
                else if (i == 3 || i == 4)
                    canvas.drawBitmap(scaledBitmap, w / 2 + w / 4 * (i - 3) + (i - 1) * shift, h / 2 + shift, null);
            } else if (imagesCount == 6) {
                if (i == 0)
                    canvas.drawBitmap(scaledBitmap, 0, 0, null);
                else if (i == 1 || i == 2)
                    canvas.drawBitmap(scaledBitmap, w / 2 + w / 4 * (i - 1) + (i + 1) * shift, 0, null);
                else if (i == 3 || i == 4)
                    canvas.drawBitmap(scaledBitmap, w / 4 * (i - 3) + (i - 3) * shift, h / 2 + shift, null);
                else if (i == 5)
                    canvas.drawBitmap(scaledBitmap, w / 2 + shift * 2, h / 2 + shift, null);
            } else if (imagesCount == 7) {
                if (i == 0)
                    canvas.drawBitmap(scaledBitmap, 0, 0, null);
                else if (i == 1)
                    canvas.drawBitmap(scaledBitmap, w / 4 + shift, 0, null);
                else if (i == 2)
                    canvas.drawBitmap(scaledBitmap, w / 2 + w / 4 + shift * 3, 0, null);
                else
                    canvas.drawBitmap(scaledBitmap, w / 4 * (i - 3) + (i - 3) * shift, h / 2 + shift, null);
            } else {
                // With eight or more images, tiles run four per row: indices 0 to 3 on top at x =
                // i·(w/4 + shift), and then the lower row from index 4. Indices of 16 and above
                // are scaled but not drawn.
                if (i < 4)
                    canvas.drawBitmap(scaledBitmap, w / 4 * i + i * shift, 0, null);
                else if (i >= 4 && i < 16)
                    canvas.drawBitmap(scaledBitmap, w / 4 * (i - 4) + (i - 4) * shift, h / 2 + shift, null);
            }
        }

        return bitmap;
    }

    /**
     * Resizes with the aspect ratio kept and no cropping, so the result can exceed the target on
     * one side.
     */
    public Bitmap scaleBitmap(Bitmap sourceBitmap, int width, int height) {
        int sourceWidth = sourceBitmap.getWidth();
        int sourceHeight = sourceBitmap.getHeight();

        double ratio;

        // The scale matches the side whose excess over the target is smaller. For a 400×200 source
        // and a 100×100 target, the height excess of 100 is not greater than the width excess of
        // 300, so the ratio is 100/200 = 0.5, giving 200×100.
        if (sourceHeight - height > sourceWidth - width)
            ratio = (double) width / (double) sourceWidth;
        else
            ratio = (double) height / (double) sourceHeight;

        // The casts truncate. For example, 333 × 0.3 = 99.9 becomes 99.
        int w = (int) (sourceWidth * ratio);
        int h = (int) (sourceHeight * ratio);

        return Bitmap.createScaledBitmap(sourceBitmap, w, h, true);
    }

    public Bitmap fitBitmap(Bitmap sourceBitmap, int width, int height) {
        return fitBitmap(sourceBitmap, width, height, null);
    }

    /**
     * Scales with the same ratio rule as scaleBitmap and then draws the result into an exact
     * width×height ARGB_8888 bitmap, so any overflow is cropped. A non-null fixedMatrix replaces
     * the centering offsets with the caller's transform, applied to the already scaled bitmap.
     */
    public Bitmap fitBitmap(Bitmap sourceBitmap, int width, int height, Matrix fixedMatrix) {
        int sourceWidth = sourceBitmap.getWidth();
        int sourceHeight = sourceBitmap.getHeight();

        double ratio;

        if (sourceHeight - height > sourceWidth - width)
            ratio = (double) width / (double) sourceWidth;
        else
            ratio = (double) height / (double) sourceHeight;

        int w = (int) (sourceWidth * ratio);
        int h = (int) (sourceHeight * ratio);

        sourceBitmap = Bitmap.createScaledBitmap(sourceBitmap, w, h, true);
        Bitmap decodeBitmap = sourceBitmap;

        try {
            Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);

            if (fixedMatrix != null)
                canvas.drawBitmap(sourceBitmap, fixedMatrix, null);
            else
                canvas.drawBitmap(sourceBitmap, (-(w - width) / 2), (-(h - height) / 2), null);

            return output;
        } catch (Error error) {
            ToastUtils.showToast(App.instance, "Error. Memory is low. Please restart app");
            return decodeBitmap;
        }
    }

    /**
     * Returns a tinted mutable copy and leaves the source untouched. The SRC_IN filter replaces
     * every pixel's color with color and keeps that pixel's alpha, so the shape keeps its
     * transparency.
     */
    public Bitmap tintBitmap(Bitmap sourceBitmap, int color) {
        Bitmap whiteboardBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);

        Paint imagePaint = new Paint();
        imagePaint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));

        Canvas myCanvas = new Canvas(whiteboardBitmap);
        myCanvas.drawBitmap(whiteboardBitmap, 0, 0, imagePaint);
        return whiteboardBitmap;
    }

}
