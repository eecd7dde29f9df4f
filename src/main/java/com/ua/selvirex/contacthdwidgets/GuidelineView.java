/*
 * A view that stays gone, draws nothing and measures to zero size. Its three setters each write
 * one value (begin margin, end margin or ratio) into its vv layout params and reapply them through
 * setLayoutParams.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public final class GuidelineView extends View {
    public GuidelineView(Context context) {
        super(context);
        // 8 is View.GONE; it is set through super because the override below ignores every later
        // call.
        super.setVisibility(8);
    }

    @Override
    public void setVisibility(int visibility) {
        // prevent changing visibility
    }

    @Override
    public final void draw(Canvas canvas) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // don't do any calculation
        setMeasuredDimension(0, 0);
    }

    public void setGuidelineBegin(int margin) {
        // The cast requires the parent to have attached vv params. Reassigning them with
        // setLayoutParams makes the view request a new layout, so the new margin is picked up.
        final var params = (vv) getLayoutParams();
        params.a = margin;
        setLayoutParams(params);
    }

    public void setGuidelineEnd(int margin) {
        final var params = (vv) getLayoutParams();
        params.b = margin;
        setLayoutParams(params);
    }

    public void setGuidelinePercent(float ratio) {
        final var params = (vv) getLayoutParams();
        params.c = ratio;
        setLayoutParams(params);
    }
}
