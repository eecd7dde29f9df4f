/*
 * Releases and re-registers per-owner resources as a view enters or leaves a window: accessibility
 * touch-exploration listeners, global layout listeners and a one-time insets request. The kind
 * given at construction decides both how target is cast and which branch of each callback runs.
 * Kind 0 expects a SubmenuPopup, 1 an AccessibleView, 2 a View, 3 a
 * HideBottomViewOnScrollBehavior, 4 a HideViewOnScrollBehavior, and higher values a PortalLayout.
 * If the target does not match its kind, a ClassCastException is thrown by the first callback that
 * casts it.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

import java.util.WeakHashMap;

/**
 * Shared attach-state listener; {@code kind} selects which owner object it serves.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object target;

    public AttachStateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void onSubmenuPopupAttached(View view) {
    }

    private final void onInsetsViewDetached(View view) {
    }

    private final void onBottomBehaviorAttached(View view) {
    }

    private final void onScrollBehaviorAttached(View view) {
    }

    private final void onPortalLayoutAttached(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        int kind = this.kind;
        Object target = this.target;
        // Only kinds 1 and 2 act on attach. Every other kind returns without touching target.
        switch (kind) {
            case 0:
                break;
            case 1: {
                AccessibleView accessibleView = (AccessibleView) target;
                AccessibilityManager accessibilityManager = accessibleView.accessibilityManager;
                // All three conditions must hold. The listener and the manager must exist, and the
                // owner view must itself be attached, which is checked apart from the view that
                // fired this callback.
                if (accessibleView.touchExplorationListener != null && accessibilityManager != null && accessibleView.isAttachedToWindow()) {
                    accessibilityManager.addTouchExplorationStateChangeListener(accessibleView.touchExplorationListener);
                }
                break;
            }
            case 2: {
                View targetView = (View) target;
                // The listener unregisters from the target view before asking for insets, so
                // insets are requested only on the first attach.
                targetView.removeOnAttachStateChangeListener(this);
                WeakHashMap tagMap = ViewTagStore.tagMap;
                InsetsHelper.requestApplyInsets(targetView);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0: {
                SubmenuPopup submenuPopup = (SubmenuPopup) this.target;
                ViewTreeObserver viewTreeObserver = submenuPopup.viewTreeObserver;
                if (viewTreeObserver != null) {
                    // Calls on a ViewTreeObserver that is no longer alive throw. A stale observer
                    // is therefore replaced with the detaching view's current observer before the
                    // layout listener is removed.
                    if (!viewTreeObserver.isAlive()) {
                        submenuPopup.viewTreeObserver = view.getViewTreeObserver();
                    }
                    submenuPopup.viewTreeObserver.removeGlobalOnLayoutListener(submenuPopup.globalLayoutListener);
                }
                // After cleanup the listener removes itself from the detaching view, so kind 0
                // reacts to a single detach.
                view.removeOnAttachStateChangeListener(this);
                return;
            }
            case 1: {
                AccessibleView accessibleView = (AccessibleView) this.target;
                AccessibilityManager.TouchExplorationStateChangeListener touchExplorationStateChangeListener = accessibleView.touchExplorationListener;
                // The listener field is left set here, unlike kinds 3 and 4, so the next attach in
                // kind 1 can register the same listener again.
                if (touchExplorationStateChangeListener != null) {
                    AccessibilityManager accessibilityManager = accessibleView.accessibilityManager;
                    if (accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(touchExplorationStateChangeListener);
                    }
                }
                return;
            }
            case 2:
                break;
            case 3: {
                HideBottomViewOnScrollBehavior behavior = (HideBottomViewOnScrollBehavior) this.target;
                TouchExplorationListener listener = behavior.r;
                if (listener != null) {
                    AccessibilityManager accessibilityManager = behavior.q;
                    if (accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(listener);
                        // The field is cleared only when a manager existed to remove the listener
                        // from. With no manager, r stays set.
                        behavior.r = null;
                    }
                }
                break;
            }
            case 4: {
                HideViewOnScrollBehavior behavior = (HideViewOnScrollBehavior) this.target;
                TouchExplorationListener listener = behavior.m;
                if (listener != null) {
                    AccessibilityManager accessibilityManager = behavior.l;
                    if (accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(listener);
                        behavior.m = null;
                    }
                }
                return;
            }
            default: {
                PortalLayout portalLayout = (PortalLayout) this.target;
                ViewTreeObserver viewTreeObserver = portalLayout.viewTreeObserver;
                if (viewTreeObserver != null) {
                    // This is the same stale-observer refresh as kind 0, followed by the same
                    // one-time self-removal.
                    if (!viewTreeObserver.isAlive()) {
                        portalLayout.viewTreeObserver = view.getViewTreeObserver();
                    }
                    portalLayout.viewTreeObserver.removeGlobalOnLayoutListener(portalLayout.globalLayoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            }
        }
    }
}
