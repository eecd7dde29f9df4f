/*
 * ViewPager2 page callback whose behaviour depends on mode. Mode 0 stores a newly selected
 * position in x, calls N.D() when x changes, and calls d() once scrolling becomes idle. Any other
 * mode clears focus on selection and, if focus stays inside the pager, requests it on D.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerCallback extends PageCallbackBase {

    public final byte mode;
    public final ViewPager2 pager;

    public ViewPagerCallback(ViewPager2 viewPager, byte mode) {
        this.mode = mode;
        this.pager = viewPager;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        switch (this.mode) {
            case 0:
                // State 0 is ViewPager2.SCROLL_STATE_IDLE.
                if (state == 0) {
                    this.pager.d();
                }
                break;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.mode) {
            case 0:
                ViewPager2 viewPager = this.pager;
                int currentLogicalPosition = viewPager.x;
                // Reselecting the position already in x changes nothing and skips N.D().
                if (currentLogicalPosition != position) {
                    viewPager.x = position;
                    viewPager.N.D();
                }
                break;
            default:
                // Every mode except 0 takes this branch. onPageScrollStateChanged does nothing for
                // those modes.
                ViewPager2 vpAfterSelected = this.pager;
                vpAfterSelected.clearFocus();
                if (vpAfterSelected.hasFocus()) {
                    // Direction 2 is View.FOCUS_FORWARD.
                    vpAfterSelected.D.requestFocus(2);
                }
                break;
        }
    }
}
