/*
 * One animator listener class shared by many animation owners; the type code picks which target it
 * serves and what start, cancel and end do to it. Branches clear stored animator fields, track
 * running state, reapply icon tints, settle sheets and relayout them, or restart animations.
 * Events with no branch for a type fall back to the adapter's empty handler. The exception is
 * onAnimationEnd, whose default branch calls onEnd on an AnimationCallback target. Type and target
 * are fixed at construction and must match, since each branch casts the target.
 */
package com.ua.selvirex.contacthdwidgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;
import com.ua.selvirex.contacthdwidgets.ui.dynamicgrid.DynamicGridView;

import java.lang.ref.Reference;
import java.util.ArrayList;

public final class MultiAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Selects the branch in every callback; a target not of the class that branch casts to throws
     * ClassCastException.
     */
    public final int type;
    public final Object target;

    @Override
    public void onAnimationStart(Animator animation) {
        switch (type) {
            case 1 -> {
                AnimatedIconDrawable icon = (AnimatedIconDrawable) target;
                // The callbacks are copied first, so changes to icon.callbacks during the loop do
                // not affect it.
                ArrayList states = new ArrayList<>(icon.callbacks);
                int i = 0;
                for (int size = states.size(); i < size; i++) {
                    TintableButton state = ((IconTintCallback) states.get(i)).owner;
                    // Each owner's color for its current state is applied, falling back to the
                    // list's default color; with several owners, the last with a tint list wins.
                    if (state.iconTintList != null) {
                        icon.setTint(state.iconTintList.getColorForState(state.currentState, state.iconTintList.getDefaultColor()));
                    }
                }
            }
            case 4 -> {
                g31.p("animation", animation);
                ((DynamicGridView) target).animating = true;
                // animating is true while the animation runs and false after it ends, and the
                // grid's enabled state is recomputed each time.
                DynamicGridView.refreshEnabledState((DynamicGridView) target);
            }
            case 7 -> {
                ShowHideAnimationController controller = (ShowHideAnimationController) target;
                controller.view.setVisibilityInternal(0, false);
                // animState 2 and the running animator are recorded at start; onAnimationEnd sets
                // animState to 0 and drops the animator.
                controller.animState = 2;
                controller.currentAnimator = animation;
            }
            case 14 -> ((AnimationCallback) target).onStart();
            default -> super.onAnimationStart(animation);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (type) {
            case 0 -> {
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                // Cancel and end reset the same two fields, so the layout ends in the same state
                // either way.
                actionBarOverlayLayout.G = null;
                actionBarOverlayLayout.t = false;
            }
            case 14 -> ((AnimationCallback) target).onCancel();
            default -> super.onAnimationCancel(animation);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (type) {
            case 0 -> {
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.G = null;
                actionBarOverlayLayout.t = false;
            }
            case 1 -> {
                AnimatedIconDrawable icon = (AnimatedIconDrawable) target;
                ArrayList states = new ArrayList<>(icon.callbacks);
                int i = 0;
                for (int size = states.size(); i < size; i++) {
                    // At end the whole tint list replaces the single color set at start, so the
                    // icon tints by state again.
                    ColorStateList tintList = ((IconTintCallback) states.get(i)).owner.iconTintList;
                    if (tintList != null) {
                        icon.setTintList(tintList);
                    }
                }
            }
            case 2 -> {
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
                bottomSheetBehavior.G(5);
                Reference weakReference = bottomSheetBehavior.g0;
                // The weak reference may be cleared, so the view is checked before layout is
                // requested.
                if (weakReference != null && weakReference.get() != null) {
                    ((View) bottomSheetBehavior.g0.get()).requestLayout();
                }
            }
            case 3 -> {
                RepeatingAnimation repeatingAnimation = (RepeatingAnimation) this.target;
                // Each end advances and restarts the same animator, so the animation loops.
                repeatingAnimation.advance();
                repeatingAnimation.animator.start();
            }
            case 4 -> {
                g31.p("animation", animation);
                ((DynamicGridView) target).animating = false;
                DynamicGridView.refreshEnabledState((DynamicGridView) target);
            }
            case 5 -> {
                g31.p("animation", animation);
                ((View) target).setLayerType(0, null);
            }
            // Types 6, 8 and 9 only clear one field on the target behavior.
            case 6 -> ((ExpandableTransformationBehavior) this.target).l = null;
            case 7 -> {
                ShowHideAnimationController controller = (ShowHideAnimationController) target;
                controller.animState = 0;
                controller.currentAnimator = null;
            }
            case 8 -> ((HideBottomViewOnScrollBehavior) this.target).u = null;
            case 9 -> ((HideViewOnScrollBehavior) this.target).u = null;
            case 10 ->
            {
                BackAnimationHelper backHelper = (BackAnimationHelper) this.target;
                // Translation and back progress return to 0, so the view ends at rest.
                backHelper.view.setTranslationY(0.0f);
                backHelper.updateBackProgress(0.0f);
            }
            case 11 -> {
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                sideSheetBehavior.w(5);
                Reference weakReference = sideSheetBehavior.z;
                // Same pattern as type 2: state 5, then relayout if the weakly held view is still
                // alive.
                if (weakReference != null && weakReference.get() != null) {
                    ((View) sideSheetBehavior.z.get()).requestLayout();
                }
            }
            case 12 ->
            {
                PopupController popupController = (PopupController) this.target;
                // The animation replays only while the controller is not dismissed and its popup
                // window is still showing.
                if (!popupController.dismissed) {
                    PopupWindow popupWindow = popupController.popupWindow;
                    if (popupWindow != null && popupWindow.isShowing()) {
                        animation.start();
                    }
                }
            }
            case 13 ->
            {
                ((TransitionRunner) this.target).onTransitionEnd();
                // The listener removes itself, so it reports one transition end per attachment.
                animation.removeListener(this);
            }
            default ->
                    ((AnimationCallback) this.target).onEnd();
        }
    }

    public MultiAnimatorListener(int type, Object target) {
        super();
        this.type = type;
        this.target = target;
    }

    /**
     * Always builds a type 14 listener, which forwards start, cancel and end to the callback.
     */
    public MultiAnimatorListener(AnimationCallback callback, View view) {
        super();
        this.type = 14;
        this.target = callback;
    }
}
