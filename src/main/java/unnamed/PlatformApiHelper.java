/*
 * Static pass-through wrappers over Android platform calls for signing info, process info,
 * precomputed text parameters, display cutouts, typefaces, image decoding and accessibility
 * headings. Each method calls one framework API with its arguments and returns its result; the
 * class is abstract and holds no state.
 */
package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.content.pm.PackageInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import java.io.File;
import java.io.IOException;

public abstract class PlatformApiHelper {
    public static SigningInfo getSigningInfo(PackageInfo packageInfo) {
        // signingInfo is filled only when the PackageInfo was requested with signing certificates;
        // otherwise it can be null.
        return packageInfo.signingInfo;
    }

    public static String getProcessName() {
        return Application.getProcessName();
    }

    public static boolean isIsolatedProcess() {
        return android.os.Process.isIsolated();
    }

    public static boolean hasMultipleSigners(SigningInfo signingInfo) {
        return signingInfo.hasMultipleSigners();
    }

    public static Signature[] getSigningCertificateHistory(SigningInfo signingInfo) {
        return signingInfo.getSigningCertificateHistory();
    }

    public static boolean isPrecomputedText(CharSequence text) {
        // True only for PrecomputedText instances; a String or other Spanned text gives false.
        return text instanceof PrecomputedText;
    }

    public static int getHyphenationFrequency(PrecomputedText.Params params) {
        return params.getHyphenationFrequency();
    }

    public static int getBreakStrategy(PrecomputedText.Params params) {
        return params.getBreakStrategy();
    }

    public static TextDirectionHeuristic getTextDirection(PrecomputedText.Params params) {
        return params.getTextDirection();
    }

    public static TextPaint getTextPaint(PrecomputedText.Params params) {
        return params.getTextPaint();
    }

    public static DisplayCutout getDisplayCutout(WindowInsets windowInsets) {
        return windowInsets.getDisplayCutout();
    }

    public static WindowInsets consumeDisplayCutout(WindowInsets windowInsets) {
        // WindowInsets are immutable, so the caller must use the returned copy; the argument is
        // left unchanged.
        WindowInsets consumeDisplayCutout = windowInsets.consumeDisplayCutout();
        return consumeDisplayCutout;
    }

    public static void getDisabledReason(ShortcutInfo shortcutInfo) {
        shortcutInfo.getDisabledReason();
    }

    public static int getTypefaceWeight(Typeface typeface) {
        return typeface.getWeight();
    }

    /**
     * weight is the numeric font weight, such as 400 for normal and 700 for bold, applied on top
     * of the given family.
     */
    public static Typeface createTypeface(Typeface typeface, int weight, boolean italic) {
        Typeface create = Typeface.create(typeface, weight, italic);
        return create;
    }

    public static ImageDecoder.Source createSourceFromUri(ContentResolver resolver, Uri uri) {
        return ImageDecoder.createSource(resolver, uri);
    }

    public static ImageDecoder.Source createSourceFromFile(File file) {
        return ImageDecoder.createSource(file);
    }

    public static Bitmap decodeBitmapFromSource(ImageDecoder.Source source, DecoderHeaderListener action) throws IOException {
        // The listener is called once the image header is decoded and can set options on the
        // decoder before pixels are decoded; decode failures surface as IOException.
        Bitmap decodeBitmap = ImageDecoder.decodeBitmap(source, action);
        return decodeBitmap;
    }

    public static Bitmap decodeBitmapWithOptions(ImageDecoder.Source source, DecoderHeaderListener action) throws IOException {
        // Makes the same call as decodeBitmapFromSource.
        return ImageDecoder.decodeBitmap(source, action);
    }

    public static void setAllocatorSoftware(ImageDecoder imageDecoder) {
        // 1 is ImageDecoder.ALLOCATOR_SOFTWARE, which puts the pixels in ordinary memory rather
        // than a hardware bitmap.
        imageDecoder.setAllocator(1);
    }

    public static void setMutableRequired(ImageDecoder imageDecoder) {
        // Requests a mutable bitmap, so the result can be drawn into with a Canvas.
        imageDecoder.setMutableRequired(true);
    }

    public static void setAccessibilityHeading(View view) {
        // Marks the view as a heading for accessibility services, so screen readers can move
        // between headings.
        view.setAccessibilityHeading(true);
    }
}
