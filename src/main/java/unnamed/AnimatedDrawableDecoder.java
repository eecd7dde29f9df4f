/*
 * Turns an image source into an animated drawable, and before decoding may mark the decode options
 * based on a header type detected from the raw bytes. decodeAnimated decodes with a SizeResolver
 * built from the frame limits and wraps only animatable results. transformOptions uses the
 * configured decoder list and array pool to detect the type, then returns either the caller's
 * options or a marked copy.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class AnimatedDrawableDecoder {
    public final ArrayPool arrayPool;
    public final ArrayList decoders;

    public AnimatedDrawableDecoder(ArrayList decoders, ArrayPool arrayPool) {
        this.decoders = decoders;
        this.arrayPool = arrayPool;
    }

    /**
     * Returns null when the decoded result is not animatable, after reporting the drawable, so
     * callers must handle null.
     */
    public static AnimatedDrawableResult decodeAnimated(ImageDecoder.Source source, int limitFrameWidth, int limitFrameHeight, DecodeOptions options) {
        Drawable decodeDrawable = DrawableUtils.decodeDrawable(source, new SizeResolver(limitFrameWidth, limitFrameHeight, options, false));
        if (DrawableUtils.isAnimatable(decodeDrawable)) {
            return new AnimatedDrawableResult(DrawableUtils.getAnimatedDrawable(decodeDrawable));
        }
        Errors.report(decodeDrawable, "Received unexpected drawable type for animated image, failing: ");
        return null;
    }

    public final DecodeOptions transformOptions(ByteBuffer byteBuffer, DecodeOptions options) {
        ArrayList arrayList = this.decoders;
        // Detection needs both a non-empty decoder list and a pool; if either is missing, the
        // input options come back as they are.
        if (!arrayList.isEmpty() && this.arrayPool != null) {
            int type = HeaderTypeDetector.getType(arrayList, byteBuffer, this.arrayPool);
            Paint paint = PaintDefaults.defaultPaint;
            // Only types 2 through 8 inclusive lead to a copy; type 1 or 9, for example, returns
            // the same options object.
            if (type != 2 && type != 3 && type != 4 && type != 5 && type != 6 && type != 7 && type != 8) {
                return options;
            }
            // A new DecodeOptions leaves the caller's map untouched: the values are copied first,
            // then OPTION_KEY is set to true, overriding any earlier value under that key.
            DecodeOptions decodeOptions = new DecodeOptions();
            decodeOptions.values.putAll(options.values);
            decodeOptions.values.put(OptionKeys.OPTION_KEY, Boolean.TRUE);
            return decodeOptions;
        }
        return options;
    }
}
