/*
 * Dims the whole view with a translucent color and cuts a transparent rectangle or oval around an
 * anchor view. The overlay is drawn into a cached bitmap. That bitmap is rebuilt only when
 * needsRedraw is set, which happens at construction and after each layout, or when the bitmap is
 * missing or recycled. The cached bitmap is painted on every dispatchDraw.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;

import com.zalranix.contactswidget.R;

public final class TooltipOverlayView extends View {
    public Bitmap overlayBitmap;
    public boolean needsRedraw = true;
    public View anchorView;
    /**
     * Margin added to every side of the anchor's hole.
     */
    public final float highlightPadding;
    /**
     * A value of 1 cuts a rectangular hole; any other value cuts an oval.
     */
    public final int shape;
    public final int overlayColor;

    public TooltipOverlayView(Context context, View view, int i, float f, int i2) {
        super(context);
        this.anchorView = view;
        this.highlightPadding = f;
        this.shape = i;
        this.overlayColor = i2;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        Bitmap bitmap;
        if (this.needsRedraw || (bitmap = this.overlayBitmap) == null || bitmap.isRecycled()) {
            int measuredWidth = getMeasuredWidth();
            int measuredHeight = getMeasuredHeight();
            // At zero width or height nothing is built and needsRedraw stays set, so the next draw
            // tries again.
            if (measuredWidth > 0 && measuredHeight > 0) {
                Bitmap oldBitmap = this.overlayBitmap;
                if (oldBitmap != null && !oldBitmap.isRecycled()) {
                    this.overlayBitmap.recycle();
                }
                this.overlayBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
                Canvas overlayCanvas = new Canvas(this.overlayBitmap);
                RectF rectF = new RectF(0.0f, 0.0f, (float) measuredWidth, (float) measuredHeight);
                Paint paint = new Paint(1);
                paint.setColor(this.overlayColor);
                paint.setAntiAlias(true);
                // The alpha from resources overrides any alpha in overlayColor.
                paint.setAlpha(getResources().getInteger(R.integer.simpletooltip_overlay_alpha));
                overlayCanvas.drawRect(rectF, paint);
                // Punch a transparent hole around the anchor view
                paint.setColor(0);
                // SRC_OUT keeps the source only where the destination is absent. With a fully
                // transparent source, every pixel inside the shape becomes clear and the dim
                // outside stays untouched.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
                RectF bounds = CursorUtil.getBounds(this.anchorView);
                RectF bounds2 = CursorUtil.getBounds(this);
                // Anchor offset relative to this view. For example, anchor left 120 and overlay
                // left 20 give f = 100; with padding 8 the hole runs from 92 to 108 plus the
                // anchor width.
                float f = bounds.left - bounds2.left;
                float f2 = bounds.top - bounds2.top;
                float f3 = this.highlightPadding;
                RectF rectF2 = new RectF(f - f3, f2 - f3, f + this.anchorView.getMeasuredWidth() + f3, f2 + this.anchorView.getMeasuredHeight() + f3);
                if (this.shape == 1) {
                    overlayCanvas.drawRect(rectF2, paint);
                } else {
                    overlayCanvas.drawOval(rectF2, paint);
                }
                this.needsRedraw = false;
            }
        }
        Bitmap bitmap2 = this.overlayBitmap;
        if (bitmap2 != null && !bitmap2.isRecycled()) {
            canvas.drawBitmap(this.overlayBitmap, 0.0f, 0.0f, (Paint) null);
        }
    }

    public View getAnchorView() {
        return this.anchorView;
    }

    @Override
    public final boolean isInEditMode() {
        return true;
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        // Every layout pass forces the bitmap to be rebuilt at the new size and anchor position.
        this.needsRedraw = true;
    }

    /**
     * Only invalidates the view. The hole moves to the new anchor once the bitmap is rebuilt, for
     * example after the next layout.
     */
    public void setAnchorView(View view) {
        this.anchorView = view;
        invalidate();
    }
}
