package com.ua.selvirex.contacthdwidgets;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;

/**
 * A set of color-related utility methods, building upon those available in {@code Color}.
 */
public abstract class ColorMath {

    /**
     * Per-thread scratch array for colorToXyzLuminance. Each thread gets its own, so concurrent
     * calls never share it.
     */
    public static final ThreadLocal<double[]> TEMP_ARRAY = new ThreadLocal<>();

    /**
     * Composite two potentially translucent colors over each other and returns the result.
     */
    public static int compositeColors(@ColorInt int foreground, @ColorInt int background) {
        int bgAlpha = Color.alpha(background);
        int fgAlpha = Color.alpha(foreground);
        // Combined alpha. With both alphas at 128: 255 - (127 * 127) / 255 = 255 - 63 = 192. An
        // opaque background always gives 255.
        int a = 0xFF - (((0xFF - fgAlpha) * (0xFF - bgAlpha)) / 0xFF);

        int r = compositeComponent(Color.red(foreground), fgAlpha,
                Color.red(background), bgAlpha, a);
        int g = compositeComponent(Color.green(foreground), fgAlpha,
                Color.green(background), bgAlpha, a);
        int b = compositeComponent(Color.blue(foreground), fgAlpha,
                Color.blue(background), bgAlpha, a);

        return Color.argb(a, r, g, b);
    }

    /**
     * Blends one channel of the foreground over the background, weighted by both alphas.
     */
    public static int compositeComponent(int fgC, int fgA, int bgC, int bgA, int a) {
        // Both colors are fully transparent; returning 0 avoids dividing by zero.
        if (a == 0) {
            return 0;
        }
        // Example: an opaque red channel (fgC 255, fgA 255) over anything gives (255 * 255 * 255 +
        // 0) / (255 * 255) = 255.
        return ((0xFF * fgC * fgA) + (bgC * bgA * (0xFF - fgA))) / (a * 0xFF);
    }

    /**
     * Returns a new <code>alpha</code> component color
     */
    @ColorInt
    public static int withAlpha(@ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // Keeps the RGB bits and replaces the top byte. For example, 0xFF336699 with alpha 0x80
        // becomes 0x80336699.
        return (color & 0x00ffffff) | (alpha << 24);
    }

    /**
     * Convert RGB color to HSL (hue-saturation-lightness)
     * The resulting hsl values will be in the following ranges:
     * hsl[0] = Hue [0..360]
     * hsl[1] = Saturation [0...1]
     * hsl[2] = Light [0...1]
     *
     * @param r red [0...255]
     * @param g green [0...255]
     * @param b blue [0...255]
     * @param hsl array of 3 items that receives hue-saturation-light
     */
    public static void rgbToHsl(@IntRange(from = 0x0, to = 0xFF) int r, 
                                @IntRange(from = 0x0, to = 0xFF) int g, 
                                @IntRange(from = 0x0, to = 0xFF) int b, 
                                float[] hsl) {

        float h = 0;
        float s = 0;
        float l;

        float red = (float) r / 255;
        float green = (float) g / 255;
        float blue = (float) b / 255;

        float cMax = Math.max(red, Math.max(green, blue));
        float cMin = Math.min(red, Math.min(green, blue));

        float c = cMax - cMin;

        l = (cMax + cMin) / 2;

        // For greys, max equals min, so hue and saturation stay 0. This also avoids dividing by a
        // zero chroma.
        if (cMax != cMin) {
            s = c / (1- Math.abs(2 * l - 1));

            // The modulo keeps the sign of its operand, so hue can come out negative here; it is
            // shifted into range below.
            if (cMax == red) h = ((green - blue) / c) % 6;
            else if (cMax == green) h = 2 + (blue - red) / c;
            else h = 4 + (red - green) / c;
        }

        h = h * 60;
        h = h % 360;

        if (h < 0) h += 360;

        // Clamps float rounding drift back into the documented ranges.
        hsl[0] = (float) Math.max(0, Math.min(h, 360));
        hsl[1] = (float) (s < 0 ? 0 : Math.min(s, 1));
        hsl[2] = (float) (l < 0 ? 0 : Math.min(l, 1));
    }

    /**
     * Converts CIE XYZ values to an RGB color, clamping each channel to [0, 255].
     *
     * @param X X component
     * @param Y Y component
     * @param Z Z component
     * @return the RGB color
     */
    public static int xyzToRgb(double X, double Y, double Z) {

        // Expects X, Y and Z on a 0 to 100 scale; dividing by 100 brings linear RGB to 0 to 1.
        double r = (X *  3.2406 + Y * -1.5372 + Z * -0.4986) / 100.0;
        double g = (X * -0.9689 + Y *  1.8758 + Z *  0.0415) / 100.0;
        double b = (X *  0.0557 + Y * -0.2040 + Z *  1.0570) / 100.0;

        // Gamma-encodes each linear channel: a straight line below 0.0031308, a power curve above.
        r = r > 0.0031308 ? 1.055 * Math.pow(r, 1 / 2.4) - 0.055 : 12.92 * r;
        g = g > 0.0031308 ? 1.055 * Math.pow(g, 1 / 2.4) - 0.055 : 12.92 * g;
        b = b > 0.0031308 ? 1.055 * Math.pow(b, 1 / 2.4) - 0.055 : 12.92 * b;

        int red = (int) Math.round(r * 255);
        int green = (int) Math.round(g * 255);
        int blue = (int) Math.round(b * 255);

        // Out-of-gamut values round outside 0 to 255 and are clamped per channel.
        return Color.rgb(red < 0 ? 0 : Math.min(red, 255),
                green < 0 ? 0 : Math.min(green, 255),
                blue >= 0 ? Math.min(blue, 255) : 0);
    }

    /**
     * Calculates the <i>contrast</i> ratio between to two color, considering alpha levels.
     * @param foreground the foreground color (e.g. the color of a TextView)
     * @param background the background color upon which the foreground is drawn
     * @return the resulting color contrast ratio
     */
    public static double calculateContrastRatio(
            @ColorInt int foreground,
            @ColorInt int background) {

        // Contrast is only defined against an opaque background; a translucent one throws.
        if (Color.alpha(background) != 0xff) {
            throw new IllegalArgumentException(
                "background can not be translucent: #"
                + Integer.toHexString(background)
            );
        }

        if (Color.alpha(foreground) < 0xff) {
            // If the foreground is translucent, composite the foreground over the background
            foreground = compositeColors(foreground, background);
        }

        // The 0.05 offset keeps the ratio finite for black. The result runs from 1 for equal
        // colors to 21 for black on white, which is (1 + 0.05) / (0 + 0.05).
        double luminance1 = colorToXyzLuminance(foreground) + 0.05;
        double luminance2 = colorToXyzLuminance(background) + 0.05;

        return Math.max(luminance1, luminance2) / Math.min(luminance1,  luminance2);
    }

    /**
     * Calculates the <i>luminance</i> of a color
     * @param color the color for which to calculate the luminance
     * @return the resulting luminance
     */
    public static double colorToXyzLuminance(
            @ColorInt int color) {

        double[] result = TEMP_ARRAY.get();

        if (result == null) {
            result = new double[3];
            TEMP_ARRAY.set(result);
        }

        int red   = Color.red(color);
        int green = Color.green(color);
        int blue  = Color.blue(color);

        if (result.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        }

        double sr = red   / 255.0;
        // Converts each gamma-encoded channel to linear light before the matrix.
        sr = sr < 0.04045 ? sr / 12.92 : Math.pow((sr + 0.055) / 1.055, 2.4);
        double sg = green / 255.0;
        sg = sg < 0.04045 ? sg / 12.92 : Math.pow((sg + 0.055) / 1.055, 2.4);
        double sb = blue  / 255.0;
        sb = sb < 0.04045 ? sb / 12.92 : Math.pow((sb + 0.055) / 1.055, 2.4);

        result[0] = 100 * (0.4124 * sr + 0.3576 * sg + 0.1805 * sb);
        result[1] = 100 * (0.2126 * sr + 0.7152 * sg + 0.0722 * sb);
        result[2] = 100 * (0.0193 * sr + 0.1192 * sg + 0.9505 * sb);
        // Returns Y scaled back to 0 to 1. X and Z are kept only in the scratch array.
        return result[1] / 100;
    }

    /**
     * Calculates the minimum alpha value which will provide the given minimum contrast ratio.
     * NOTE: if a {@code minContrastRatio} higher than the max possible one is specified,
     * -1 will be returned
     */
    public static @IntRange(from = 0, to = 255) int
    findMinAlphaForContrast(
            @FloatRange(from = 1, to = 21) float minContrastRatio,
            @ColorInt int foreground,
            @ColorInt int background) {

        if (Color.alpha(background) != 0xff) {
            throw new IllegalArgumentException(
                "background can not be translucent: #"
                + Integer.toHexString(background)
            );
        }

        // If even a fully opaque foreground misses the ratio, no alpha can reach it, so the method
        // returns -1.
        final @ColorInt int solidFg = withAlpha(foreground, 255);

        if (calculateContrastRatio(solidFg, background) < minContrastRatio) {
            return -1;
        }

        final int MAX_ITERATIONS = 10;

        int alphaMin = 0;
        int alphaMax = 255;

        // Binary search over alpha. alphaMax always meets the ratio and alphaMin is the lower
        // bound of the search. Halving 0 to 255 converges in 8 steps, inside the cap of 10.
        for (int iteration = 0; iteration <= MAX_ITERATIONS && alphaMax - alphaMin > 1;
            ++iteration) {
            int alpha = (alphaMin + alphaMax) / 2;
            double contrast = calculateContrastRatio(withAlpha(solidFg, alpha), background);
            if (contrast < minContrastRatio) {
                alphaMin = alpha;
            } else {
                alphaMax = alpha;
            }
        }

        // The smallest alpha found that still meets the ratio, accurate to within 1.
        return alphaMax;
    }
}
