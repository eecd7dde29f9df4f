/*
 * Draws a circular progress ring. A faint full circle sits behind an arc that starts at the top
 * and sweeps clockwise in proportion to progress divided by max. The constructor reads XML
 * attributes and builds two stroke paints. onMeasure makes the view square and fits the oval
 * inside the stroke, and onDraw draws both shapes into that oval. Setters keep the fields and
 * paints in step and call invalidate so the next draw uses the new values.
 */
package com.ua.selvirex.contacthdwidgets.ui.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import unnamed.StyleableAttrs;

public final class CircleProgressBar extends View {

    public float progress;

    public float strokeWidth = 4f;

    public int max = 100;
    public int min;

    public int color = Color.DKGRAY;

    /**
     * In canvas angles 0 is three o'clock and positive sweeps run clockwise, so -90 puts the start
     * of the arc at twelve o'clock.
     */
    public final int startAngle = -90;
    public final Paint bgPaint;
    public final Paint progressPaint;
    public final RectF oval = new RectF();

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The indices read below are positions in StyleableAttrs.attrs. A missing attribute falls
        // back to the field's initial value, and recycle sits in finally so the array is released
        // even if a read throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableAttrs.attrs, 0, 0);
        try {
            strokeWidth = a.getDimension(2, strokeWidth);
            progress = a.getFloat(3, progress);
            color = a.getInt(4, color);
            min = a.getInt(1, min);
            max = a.getInt(0, max);

        } finally {
            a.recycle();
        }

        // The background ring uses the progress color at 30% of its alpha
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Example: an opaque color has alpha 255, so the background ring gets round(76.5) = 77.
        bgPaint.setColor(Color.argb(Math.round(Color.alpha(color) * 0.3f), Color.red(color),
                Color.green(color), Color.blue(color)));
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(strokeWidth);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(color);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
    }

    public final int getColor() {
        return color;
    }

    public final int getMax() {
        return max;
    }

    public final int getMin() {
        return min;
    }

    public final float getProgress() {
        return progress;
    }

    public final float getStrokeWidth() {
        return strokeWidth;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawOval(oval, bgPaint);
        // Example: progress 25 with max 100 gives 90 degrees, a quarter ring, and progress equal
        // to max closes the full circle.
        float angle = 360 * progress / max;
        canvas.drawArc(oval, startAngle, angle, false, progressPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height;
        int width;

        height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);

        // The smaller side wins, so the view is square: a 200x120 request measures as 120x120.
        int min = Math.min(width, height);
        setMeasuredDimension(min, min);

        // The stroke is centred on the oval's edge, so the oval is inset by half a stroke to keep
        // the line inside the view. With stroke 4 on a 120 square, the oval spans 2 to 118.
        oval.set((0 + strokeWidth / 2), (0 + strokeWidth / 2), min - strokeWidth / 2,
                min - strokeWidth / 2);
    }

    public final void setColor(int color) {
        this.color = color;
        // This uses the same 30% alpha formula as the constructor, so the ring stays matched to
        // the new color.
        bgPaint.setColor(Color.argb(Math.round(Color.alpha(this.color) * 0.3f), Color.red(this.color),
                Color.green(this.color), Color.blue(this.color)));
        progressPaint.setColor(color);
        invalidate();
        requestLayout();
    }

    public final void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public final void setMin(int min) {
        this.min = min;
        invalidate();
    }

    public final void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public final void setProgressWithAnimation(float i) {
        // The "progress" property resolves to getProgress and setProgress. Each frame goes through
        // setProgress, which invalidates, and the value moves from its current value to i over
        // 1500 ms, slowing toward the end.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "progress", i);
        animator.setDuration(1500);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    public final void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        bgPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeWidth(strokeWidth);
        invalidate();
        // The oval inset is only computed in onMeasure, so a new layout pass is needed for the new
        // stroke width to move the oval.
        requestLayout();
    }
}
