/*
 * Draws one glyph from a separate typeface in place of a run of text, scaled to the line's font
 * height. getSize must run first. It reads two shorts from the metadata's ByteBuffer (slots 14 and
 * 12), sets ratio so the slot-14 value scales to the line height, caches width as the slot-12
 * value times that ratio, and copies the paint's vertical metrics out. draw then resolves a paint
 * from the other spans, fills a background of the cached width if bgColor is set, swaps in the
 * glyph typeface, draws the glyph's two chars and restores the typeface.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class GlyphReplacementSpan extends ReplacementSpan
{
    /**
     * Reused buffer for each getSize call, so no metrics object is allocated per measurement.
     */
    public final Paint.FontMetricsInt fontMetrics;
    public short width;
    public float ratio;
    public final t43 metadata;
    /**
     * Created on first need and reused across draws; its state is overwritten by set(paint) each
     * time.
     */
    public TextPaint workingPaint;
    
    public GlyphReplacementSpan(final t43 metadata) {
        this.fontMetrics = new Paint.FontMetricsInt();
        this.width = -1;
        this.ratio = 1.0f;
        fo.c(metadata, "rasterizer cannot be null");
        this.metadata = metadata;
    }
    
    @Override
    public final void draw(final Canvas canvas, final CharSequence text, final int start, final int end, final float x, final int top, final int y, final int bottom, final Paint paint) {
        TextPaint textPaint = null;
        resolvePaint: {
            if (text instanceof Spanned) {
                final CharacterStyle[] spans = ((Spanned)text).getSpans(start, end, CharacterStyle.class);
                // With no spans, or with this span as the only one, the caller's paint is used
                // directly and no copy is made.
                if (spans.length != 0 && (spans.length != 1 || spans[0] != this)) {
                    // Apply the other non-metric spans onto a reusable copy of the paint.
                    textPaint = this.workingPaint;
                    if (textPaint == null) {
                        textPaint = new TextPaint();
                        this.workingPaint = textPaint;
                    }
                    textPaint.set(paint);
                    for (int j = 0; j < spans.length; ++j) {
                        final CharacterStyle style = spans[j];
                        if (!(style instanceof MetricAffectingSpan)) {
                            style.updateDrawState(textPaint);
                        }
                    }
                    break resolvePaint;
                }
            }
            // In that case the caller's own paint is changed by the background fill, which is why
            // color and style are put back afterwards.
            if (paint instanceof TextPaint) {
                textPaint = (TextPaint)paint;
            }
        }
        // Color and style are saved and restored around the fill so the glyph is drawn with the
        // paint's own foreground settings.
        if (textPaint != null && textPaint.bgColor != 0) {
            final float right = x + this.width;
            final int color = textPaint.getColor();
            final Paint.Style style = textPaint.getStyle();
            textPaint.setColor(textPaint.bgColor);
            textPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, (float)top, right, (float)bottom, textPaint);
            textPaint.setStyle(style);
            textPaint.setColor(color);
        }
        nl0.a();
        // Falls back to the raw Paint when it is not a TextPaint and no other spans apply; the
        // background fill was already skipped for that case.
        Paint drawPaint = textPaint;
        if (drawPaint == null) {
            drawPaint = paint;
        }
        final t43 metadata = this.metadata;
        final ContextHolder repository = metadata.b;
        final Typeface glyphTypeface = (Typeface)repository.typeface;
        final Typeface typeface = drawPaint.getTypeface();
        drawPaint.setTypeface(glyphTypeface);
        // Each glyph takes two chars in the shared char array.
        final int charIndex = metadata.a << 1;
        canvas.drawText((char[])repository.chars, charIndex, 2, x, (float)y, drawPaint);
        // The typeface is restored because drawPaint may be the caller's paint, which later text
        // still uses.
        drawPaint.setTypeface(typeface);
    }
    
    @Override
    public final int getSize(final Paint paint, final CharSequence text, final int start, final int end, final Paint.FontMetricsInt fontMetricsInt) {
        final Paint.FontMetricsInt metrics = this.fontMetrics;
        paint.getFontMetricsInt(metrics);
        // Example: an ascent of -30 and a descent of 8 give a line height of 38.0.
        final float lineHeight = Math.abs(metrics.descent - metrics.ascent) * 1.0f;
        final t43 metadata = this.metadata;
        final fl1 item = metadata.b();
        final int heightOffset = item.a(14);
        // If slot 14 holds 100, the ratio is 0.38; if the slot is absent, the divisor is 0, and
        // float division gives Infinity, or NaN when the line height is also 0.
        this.ratio = lineHeight / (heightOffset != 0 ? ((ByteBuffer)item.x).getShort(heightOffset + item.u) : (short)0);
        final fl1 item2 = metadata.b();
        final int heightOffset2 = item2.a(14);
        if (heightOffset2 != 0) {
            ((ByteBuffer)item2.x).getShort(heightOffset2 + item2.u);
        }
        final fl1 item3 = metadata.b();
        final int widthOffset = item3.a(12);
        // With ratio 0.38 and a slot-12 value of 120, width becomes (short)(int)45.6 = 45, since
        // the cast truncates toward zero.
        this.width = (short)(int)((widthOffset != 0 ? ((ByteBuffer)item3.x).getShort(widthOffset + item3.u) : (short)0) * this.ratio);
        // Only ascent, descent, top and bottom are copied; a null holder is accepted when the
        // caller only wants the width.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = metrics.ascent;
            fontMetricsInt.descent = metrics.descent;
            fontMetricsInt.top = metrics.top;
            fontMetricsInt.bottom = metrics.bottom;
        }
        return this.width;
    }
}
