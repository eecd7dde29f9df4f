/*
 * Arranges equally sized children on a circular arc around the view's centre and animates them
 * between the centre and the arc. onMeasure works out the radius and a square size. onLayout
 * places each child at that radius when isExpanded is set, or at the centre when it is not.
 * animateChildren(true) gives each child a timed animation toward the opposite state and flips
 * isExpanded. When the child that finishes last stops, its listener clears every animation, lays
 * the children out again and runs animationEnd.
 */
package com.ua.selvirex.contacthdwidgets.ui.arc_menu;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BaseInterpolator;
import android.view.animation.OvershootInterpolator;

import unnamed.ActionDispatcher;
import unnamed.PercentTranslateAnimation;

public final class ArcLayout extends ViewGroup {

    /**
     * Smallest radius used; with fewer than six children it is the radius as it stands.
     */
    public static final int DEFAULT_RADIUS = ActionDispatcher.dpToPx(110);
    public final byte itemSpacing = 5;
    public final byte padding = 10;
    public boolean isExpanded;
    /**
     * Angles are in degrees on screen axes, where y grows downward, so 270 is straight above the
     * centre and 360 is to its right.
     */
    public float startAngle = 270.0f;
    public float endAngle = 360.0f;
    public int childSize;
    public int radius;
    /** Runs once the last child's animation has ended (the flower closes after it). */
    public Runnable animationEnd;

    public ArcLayout(Context context) {
        super(context);
    }

    /**
     * The angles and the child size are set by the screen (startAngle, endAngle, setChildSize);
     * the layout declares no XML attributes.
     */
    public ArcLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With centre (100,100), distance 110, angle 0 and child size 41, the centre becomes (210,100)
     * and the half size 20, giving Rect(190,80,230,120).
     */
    public static Rect computeChildRect(int parent_center_x, int parent_center_y, int distanceToCenter, float angle, int child_size) {
        double center_x = parent_center_x + (distanceToCenter * Math.cos(Math.toRadians(angle)));
        double center_y = parent_center_y + (distanceToCenter * Math.sin(Math.toRadians(angle)));
        // Half size uses integer division before conversion
        double half_size = child_size / 2;
        return new Rect((int) (center_x - half_size), (int) (center_y - half_size), (int) (center_x + half_size), (int) (center_y + half_size));
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int parentCenterX = getWidth() / 2;
        int parentCenterY = getHeight() / 2;
        // Collapsed children all sit stacked on the centre point.
        int distanceToCenter = isExpanded ? radius : 0;

        // Divide the given angle by the number of views on the arc,
        // so the last one stays one step before the end of the arc.
        float itemAngle = (endAngle - startAngle) / getChildCount();
        // With four children from 270 to 360 the step is 22.5, so the angles are 270, 292.5, 315
        // and 337.5.
        float angle = startAngle;

        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            Rect frame = computeChildRect(parentCenterX, parentCenterY, distanceToCenter, angle, childSize);
            angle += itemAngle;
            child.layout(frame.left, frame.top, frame.right, frame.bottom);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Total sweep of the arc
        final int childCount = getChildCount();
        final float sweep = Math.abs(endAngle - startAngle);

        int radius = DEFAULT_RADIUS;

        // The chord between neighbours is 2r·sin(step/2) and must reach childSize plus spacing.
        // For six children over 90° the step is 18°; with childSize 60, (65)/2 gives 32 in integer
        // division, and 32/sin 9° gives a radius near 204. DEFAULT_RADIUS stays the floor.
        if (childCount >= 6) { // we need more spacing, employ the law of sine
            int mSweep = childCount - 1;
            radius = Math.max((int) ((childSize + itemSpacing) / 2
                    / Math.sin(Math.toRadians((sweep / mSweep) / 2))), radius);
        }

        // Stored for onLayout and animateChildren, so a measure pass must run before either uses
        // it.
        this.radius = radius;

        /*
         * Only works if all children are of the same size.
         * Otherwise, precompute max(child.getWidth()) and pass
         * appropriate Widthspec to child measure
         */
        int maxSize = 2 * radius + childSize + itemSpacing + 2 * padding;
        // The measure specs are ignored. The side is the arc's diameter plus one child, the
        // spacing and padding on both sides; for a radius of 204 and a child size of 60 that is
        // 493.
        setMeasuredDimension(maxSize, maxSize);

        // Measure each child
        for (int i = 0, count = getChildCount(); i < count; i++) {
            // Each child is forced to an exact childSize square, matching the rectangles built in
            // onLayout.
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY));
        }
    }

    /**
     * Only true builds animations; false just flips the state and lays out at once. Each target is
     * the position for the opposite state, and the offset runs from the child's current top-left
     * corner.
     */
    public final void animateChildren(boolean expand) {

        if (expand) {
            final int listSize = getChildCount();

            for (int i = 0; i < listSize; i++) {
                final View child = getChildAt(i);
                boolean isExpand = isExpanded;
                int parentCenterX = getWidth() / 2;
                int parentCenterY = getHeight() / 2;
                int distanceToCenter = isExpand ? 0 : radius;
                int childCount = getChildCount();
                float itemAngle = (endAngle - startAngle) / childCount;
                float startAngle = this.startAngle;
                Rect frame = computeChildRect(parentCenterX, parentCenterY, distanceToCenter, i * itemAngle + startAngle, childSize);

                int xOffset = frame.left - child.getLeft();
                int yOffset = frame.top - child.getTop();

                final BaseInterpolator interpolator;
                final float velocity = 30;
                // Collapsing runs through the children in reverse order
                final float delta = velocity * (isExpand ? listSize - 1 - i : i);
                final long duration;
                final long startOffset;
                // With four children the duration is 120. When collapsing, child 0 has delta 90;
                // the accelerate curve maps 0.75 to 0.5625, giving a start offset of 67 ms.
                if (isExpand) {
                    interpolator = new AccelerateInterpolator();
                    duration = (long) ((velocity * listSize));
                    startOffset = (long) (interpolator.getInterpolation(delta / duration) * duration);
                } else {
                    interpolator = new OvershootInterpolator(1.5f);
                    duration = (long) ((velocity * listSize));
                    startOffset = (long) (interpolator.getInterpolation(delta / duration) * duration);
                }

                final Animation animation;

                final int mI;
                // mI equals listSize-1 for the child whose animation ends last: child 0 when
                // collapsing, since it starts latest, and the final child when expanding.
                if (isExpand) {
                    mI = listSize - 1 - i;
                    animation = new AnimationSet(false);
                    // Fill-after keeps the children at their animated place until the listener
                    // clears the animations and the new layout puts them there for real.
                    animation.setFillAfter(true);

                    Animation translateAnim = new PercentTranslateAnimation(xOffset, yOffset);
                    // When collapsing, each child waits another 150 ms and then moves in a fixed
                    // 150 ms.
                    translateAnim.setStartOffset(startOffset + 150L);
                    translateAnim.setDuration(150L);
                    translateAnim.setInterpolator(interpolator);
                    translateAnim.setFillAfter(true);
                    ((AnimationSet) animation).addAnimation(translateAnim);
                } else {
                    mI = i;
                    animation = new PercentTranslateAnimation(xOffset, yOffset);
                    animation.setStartOffset(startOffset);
                    animation.setDuration(300L);
                    animation.setInterpolator(interpolator);
                    animation.setFillAfter(true);
                }

                animation.setAnimationListener(new ChildAnimationListener(mI == listSize - 1));
                // The animation starts on the next frame drawn; the invalidate below asks for that
                // frame.
                child.setAnimation(animation);
            }
        }

        isExpanded = !isExpanded;
        // With true the relayout is left to the listener, so the children do not jump to their new
        // places before their animations have run.
        if (!expand) requestLayout();
        invalidate();
    }

    public final int getChildSize() {
        return childSize;
    }

    public final void setChildSize(int childSize) {
        // Negative or unchanged sizes are ignored, which avoids a needless layout pass.
        if (this.childSize != childSize && childSize >= 0) {
            this.childSize = childSize;
            this.requestLayout();
        }
    }

    public final Runnable getAnimationEnd() {
        return this.animationEnd;
    }

    public final void setAnimationEnd(Runnable animationEnd) {
        this.animationEnd = animationEnd;
    }

    /**
     * Same as setAnimationEnd.
     */
    public final void setAnimationEndListener(Runnable listener) {
        this.setAnimationEnd(listener);
    }

    /**
     * When the last child's animation ends, the children's animations are cleared and laid out
     * at their new place, then animationEnd runs.
     */
    private final class ChildAnimationListener implements Animation.AnimationListener {
        /**
         * Only the listener flagged as last does the cleanup, so it runs once for each animation
         * round.
         */
        private final boolean isLast;

        ChildAnimationListener(boolean isLast) {
            this.isLast = isLast;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (!isLast) {
                return;
            }
            // Posted, so clearing the animations and the relayout run later on the UI thread
            // rather than inside the animation callback.
            post(() -> {
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).clearAnimation();
                }
                requestLayout();
                if (animationEnd != null) {
                    animationEnd.run();
                }
            });
        }
    }
}
