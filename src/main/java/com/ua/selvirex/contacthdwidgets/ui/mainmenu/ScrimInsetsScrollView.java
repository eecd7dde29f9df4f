/*
 * Stores the insets handed to fitSystemWindows and, after the scroll view draws its children,
 * paints the scrim drawable over the four inset strips in viewport coordinates. Drawing of this
 * view stays switched off from construction until fitSystemWindows runs with a drawable present,
 * and an optional InsetsCallback hears of each new inset rect.
 */
package com.ua.selvirex.contacthdwidgets.ui.mainmenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.view.r;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that draws a scrim drawable over the areas covered by the system window insets.
 */
public class ScrimInsetsScrollView extends ScrollView {

    /**
     * Null when the attribute is absent, in which case draw adds nothing.
     */
    private Drawable scrimDrawable;
    /**
     * Reused for all four strips, so draw allocates nothing.
     */
    private Rect scrimBounds = new Rect();
    /**
     * Null until the first fitSystemWindows call.
     */
    private Rect insets;
    private InsetsCallback insetsCallback;


    public ScrimInsetsScrollView(Context context) {
        super(context);
        readAttributes(context, null, 0);
    }

    public ScrimInsetsScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0);
    }

    public ScrimInsetsScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = context.obtainStyledAttributes(attrs, com.ua.selvirex.contacthdwidgets.R.styleable.ScrimInsetsView, defStyleAttr, 0);
        if (ta != null) {
            scrimDrawable = ta.getDrawable(0);
            ta.recycle();
            // With willNotDraw set the framework may skip this view's draw, so the scrim stays
            // hidden until fitSystemWindows clears the flag.
            setWillNotDraw(true);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (insets != null && scrimDrawable != null) {
            int sc = canvas.save();
            // Offsetting by the scroll position pins the strips to the visible area instead of the
            // scrolled content.
            canvas.translate(getScrollX(), getScrollY());

            //top
            scrimBounds.set(0, 0, width, insets.top);
            scrimDrawable.setBounds(scrimBounds);
            scrimDrawable.draw(canvas);

            //bottom
            scrimBounds.set(0, height - insets.bottom, width, height);
            scrimDrawable.setBounds(scrimBounds);
            scrimDrawable.draw(canvas);

            //left
            scrimBounds.set(0, insets.top, insets.left, height - insets.bottom);
            scrimDrawable.setBounds(scrimBounds);
            scrimDrawable.draw(canvas);

            //right
            scrimBounds.set(width - insets.right, insets.top, width, height - insets.bottom);
            scrimDrawable.setBounds(scrimBounds);
            scrimDrawable.draw(canvas);

            canvas.restoreToCount(sc);
        }
    }

    @Override
    protected boolean fitSystemWindows(Rect newInsets) {
        final boolean willNotDraw = scrimDrawable == null;
        // Copied so later changes to newInsets leave the stored strips unchanged.
        insets = new Rect(newInsets);

        setWillNotDraw(willNotDraw);
        r.c(this);

        if (insetsCallback != null) {
            insetsCallback.onInsetsChanged(newInsets);
        }
        // Super is not called, and true marks the insets as consumed.
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (scrimDrawable != null) {
            scrimDrawable.setCallback(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (scrimDrawable != null) {
            scrimDrawable.setCallback(null);
        }
    }

    public void setOnInsetsCallback(InsetsCallback insetsCallback) {
        this.insetsCallback = insetsCallback;
    }


    public interface InsetsCallback {
        void onInsetsChanged(Rect insets);
    }

}
