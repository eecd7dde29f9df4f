package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

/**
 * Mode 0 expects target to be a HideBottomViewOnScrollBehavior. Any other mode expects a
 * HideViewOnScrollBehavior. A mismatched target makes the cast throw.
 */
public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final byte mode;
    public final ViewBehavior target;
    public final View view;

    public TouchExplorationListener(ViewBehavior behavior, View view, byte mode) {
        this.mode = mode;
        this.target = behavior;
        this.view = view;
    }

    @Override  // android.view.accessibility.AccessibilityManager$TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean z) {
        byte mode = this.mode;
        View view = this.view;
        ViewBehavior behavior = this.target;
        switch(mode) {
            case 0: {
                HideBottomViewOnScrollBehavior hideBottomBehavior = (HideBottomViewOnScrollBehavior)behavior;
                // Acts only when touch exploration turns on while D equals 1. Turning it off does
                // nothing.
                if(z && hideBottomBehavior.D == 1) {
                    hideBottomBehavior.v(view);
                }
                break;
            }
            default: {
                HideViewOnScrollBehavior hideBehavior = (HideViewOnScrollBehavior)behavior;
                if(z && hideBehavior.D == 1) {
                    hideBehavior.w(view);
                }
                break;
            }
        }
    }
}
