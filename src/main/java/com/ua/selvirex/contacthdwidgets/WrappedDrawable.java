/*
 * Wraps another Drawable and forwards nearly all drawing, sizing, state and tint calls to it. The
 * enabled flag decides whether drawing, state changes, visibility and hotspot updates reach the
 * inner drawable. When this wrapper is the inner drawable's callback, the invalidation and
 * scheduling calls the inner drawable makes are passed up through invalidateSelf, scheduleSelf and
 * unscheduleSelf. drawable must be set before any forwarding call reaches it, since each one
 * dereferences it.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

public final class WrappedDrawable extends Drawable implements Drawable.Callback {
    /**
     * The wrapped drawable. It is not checked for null here and is left in place when enabled
     * changes.
     */
    public Drawable drawable;
    /**
     * While false, draw paints nothing, setState and setVisible return false, and hotspot calls
     * are dropped. Bounds, level, alpha, tint and filters still reach the inner drawable, so it is
     * current when drawing resumes.
     */
    public boolean enabled;

    /**
     * Draws unconditionally; draw() calls it only once enabled is confirmed.
     */
    public final void drawDelegate(Canvas canvas) {
        this.drawable.draw(canvas);
    }

    /**
     * Hotspot updates go through DrawableCompatUtils rather than straight to the inner drawable.
     */
    public final void applyHotspot(float x, float y) {
        DrawableCompatUtils.setHotspot(this.drawable, x, y);
    }

    public final void applyHotspotBounds(int left, int top, int right, int bottom) {
        DrawableCompatUtils.setHotspotBounds(this.drawable, left, top, right, bottom);
    }

    public final boolean setVisibleDelegate(boolean visible, boolean restart) {
        return super.setVisible(visible, restart) || this.drawable.setVisible(visible, restart);
    }

    @Override // android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        if (this.enabled) {
            drawDelegate(canvas);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public int getChangingConfigurations() {
        return this.drawable.getChangingConfigurations();
    }

    @Override // android.graphics.drawable.Drawable
    public Drawable getCurrent() {
        // Returns the inner drawable's current drawable, not this wrapper.
        return this.drawable.getCurrent();
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicHeight() {
        return this.drawable.getIntrinsicHeight();
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicWidth() {
        return this.drawable.getIntrinsicWidth();
    }

    @Override // android.graphics.drawable.Drawable
    public int getMinimumHeight() {
        return this.drawable.getMinimumHeight();
    }

    @Override // android.graphics.drawable.Drawable
    public int getMinimumWidth() {
        return this.drawable.getMinimumWidth();
    }

    @Override // android.graphics.drawable.Drawable
    public int getOpacity() {
        return this.drawable.getOpacity();
    }

    @Override // android.graphics.drawable.Drawable
    public boolean getPadding(Rect rect) {
        return this.drawable.getPadding(rect);
    }

    @Override // android.graphics.drawable.Drawable
    public int[] getState() {
        return this.drawable.getState();
    }

    @Override // android.graphics.drawable.Drawable
    public Region getTransparentRegion() {
        return this.drawable.getTransparentRegion();
    }

    @Override // android.graphics.drawable.Drawable
    public boolean isAutoMirrored() {
        return this.drawable.isAutoMirrored();
    }

    @Override // android.graphics.drawable.Drawable
    public boolean isStateful() {
        // Statefulness is reported from the inner drawable even while disabled, though setState
        // then forwards nothing.
        return this.drawable.isStateful();
    }

    @Override // android.graphics.drawable.Drawable
    public void jumpToCurrentState() {
        this.drawable.jumpToCurrentState();
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public void invalidateDrawable(Drawable drawable) {
        // The argument is ignored: any invalidation from the inner drawable becomes an
        // invalidation of this wrapper and so reaches whatever hosts it.
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public void onBoundsChange(Rect rect) {
        // Keeps the inner drawable's bounds equal to the wrapper's on every bounds change.
        this.drawable.setBounds(rect);
    }

    @Override // android.graphics.drawable.Drawable
    public boolean onLevelChange(int level) {
        // The inner drawable's answer becomes this wrapper's setLevel result, which tells the
        // caller whether a redraw is needed.
        return this.drawable.setLevel(level);
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        // Frames the inner drawable schedules are rescheduled as this wrapper, so the host treats
        // this drawable as their owner.
        scheduleSelf(runnable, when);
    }

    @Override // android.graphics.drawable.Drawable
    public void setAlpha(int alpha) {
        this.drawable.setAlpha(alpha);
    }

    @Override // android.graphics.drawable.Drawable
    public void setAutoMirrored(boolean mirrored) {
        this.drawable.setAutoMirrored(mirrored);
    }

    @Override // android.graphics.drawable.Drawable
    public void setChangingConfigurations(int configs) {
        this.drawable.setChangingConfigurations(configs);
    }

    @Override // android.graphics.drawable.Drawable
    public void setColorFilter(ColorFilter colorFilter) {
        this.drawable.setColorFilter(colorFilter);
    }

    @Override // android.graphics.drawable.Drawable
    public void setDither(boolean dither) {
        this.drawable.setDither(dither);
    }

    @Override // android.graphics.drawable.Drawable
    public void setFilterBitmap(boolean filter) {
        this.drawable.setFilterBitmap(filter);
    }

    @Override // android.graphics.drawable.Drawable
    public void setHotspot(float x, float y) {
        if (this.enabled) {
            applyHotspot(x, y);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        if (this.enabled) {
            applyHotspotBounds(left, top, right, bottom);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public boolean setState(int[] stateSet) {
        if (this.enabled) {
            // When disabled, the inner drawable's state is left as it was, and false reports no
            // change.
            return this.drawable.setState(stateSet);
        }
        return false;
    }

    @Override // android.graphics.drawable.Drawable
    public void setTint(int tintColor) {
        // Tint, tint list and tint mode go through DrawableCompatUtils and apply whether or not
        // enabled is set.
        DrawableCompatUtils.setTint(this.drawable, tintColor);
    }

    @Override // android.graphics.drawable.Drawable
    public void setTintList(ColorStateList colorStateList) {
        DrawableCompatUtils.setTintList(this.drawable, colorStateList);
    }

    @Override // android.graphics.drawable.Drawable
    public void setTintMode(PorterDuff.Mode mode) {
        DrawableCompatUtils.setTintMode(this.drawable, mode);
    }

    @Override // android.graphics.drawable.Drawable
    public boolean setVisible(boolean visible, boolean restart) {
        if (this.enabled) {
            // When disabled, neither this drawable's visibility nor the inner drawable's is
            // updated.
            return setVisibleDelegate(visible, restart);
        }
        return false;
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        // Unscheduling acts on this wrapper, matching scheduleDrawable.
        unscheduleSelf(runnable);
    }
}
