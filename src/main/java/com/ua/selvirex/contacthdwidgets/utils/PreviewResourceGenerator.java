/*
 * Renders a preview image for every registered text font and photo mask and saves each one as a
 * PNG file through FileProcessingManager. Each font is drawn as the sample text Bb in white at
 * 34sp. Each mask, together with its frame, is applied to the small preview photo.
 */
package com.ua.selvirex.contacthdwidgets.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import com.ua.selvirex.contacthdwidgets.models.Mask;
import com.ua.selvirex.contacthdwidgets.models.TextFont;
import com.ua.selvirex.contacthdwidgets.widget.WidgetDataHelper;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.PreviewPhoto;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.WidgetPhotoMask;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.WidgetTextFont;

import java.util.concurrent.ConcurrentHashMap;

public class PreviewResourceGenerator {

  /**
   * Shared singleton helpers, fetched once when the class loads.
   */
  private static BitmapProcessingManager bitmapProcessingManager = BitmapProcessingManager.getInstance();
  private static FileProcessingManager fileProcessingManager = FileProcessingManager.getInstance();
  public static BitmapCacheManager bitmapCacheManager = BitmapCacheManager.getInstance();

  public static void generateFontResFiles(Context context) {
    ConcurrentHashMap<Integer, TextFont> fonts = WidgetTextFont.getHashMap();
    for (TextFont textFont: fonts.values()) {
      // A new TextView is set up for each font and passed, with the font id, to getTextBitmap.
      TextView textView = new TextView(context);
      textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 34);
      textView.setTextColor(Color.WHITE);
      Bitmap bitmap = WidgetDataHelper.getTextBitmap(context, "Bb", textFont.getId(), textView);
      // Files are named font_preview_ followed by the font id, for example font_preview_5, so
      // running this again reuses the same names.
      fileProcessingManager.saveBitmapToFile(context, bitmap, "font_preview_" + String.valueOf(textFont.getId()), FileProcessingManager.FileType.IMAGE_PNG);
    }
  }

  public static void generateMaskResFiles(Context context) {
    ConcurrentHashMap<Integer, Mask> fonts = WidgetPhotoMask.getHashMap();
    for (Mask mask: fonts.values()) {
      // The same small preview photo is the starting point for every mask and is loaded through
      // the bitmap cache.
      int previewPhotoResId = PreviewPhoto.getResIdBySizeType("small");
      Bitmap resultBitmap = bitmapCacheManager.getBitmapFromResource(context, previewPhotoResId);
      resultBitmap = bitmapProcessingManager.getBitmapByMaskWithFrame(context, resultBitmap, mask.getSvgMaskResId(),  mask.getFrameResId(), 0, 0, 0);
      // Saved as mask_, then the mask id, then _preview, for example mask_2_preview.
      fileProcessingManager.saveBitmapToFile(context, resultBitmap, "mask_" + String.valueOf(mask.getId()) + "_preview", FileProcessingManager.FileType.IMAGE_PNG);
    }
  }

}
