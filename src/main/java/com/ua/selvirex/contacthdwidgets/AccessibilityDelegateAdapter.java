/*
 * Supplies accessibility behaviour for several different widgets from one delegate class, choosing
 * the behaviour from the kind number given at construction and reading state from a target whose
 * type that kind implies. Kind 0 makes a snackbar dismissable. Kinds 1 and 4 report checkable
 * state. Kind 2 reports a toggle-group button's position. Kind 3 labels the picker toggle's click
 * action. Kind 5 forwards to a RecyclerView holder's delegate. Kind 6 describes a ViewPager's
 * paging.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;
import com.zalranix.contactswidget.R;

public final class AccessibilityDelegateAdapter extends AccessibilityDelegateBase {

    /**
     * Object that the kind-specific branches cast and read; its runtime type must match kind, or
     * the cast throws ClassCastException.
     */
    public final Object target;
    /**
     * Selects the branch in each override; node info treats any kind outside 0–5 as a ViewPager,
     * while the other two methods do that only for 6.
     */
    public final int kind;
    public AccessibilityDelegateAdapter(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        switch (kind) {
            case 1:
                super.onPopulateAccessibilityEvent(host, event);
                event.setChecked(((CheckableImageButton) target).checked);
                break;
            // ViewPager: the event is announced under the ViewPager class name and marked
            // scrollable only when the adapter holds more than one item.
            case 6:
                ViewPager viewPager = (ViewPager) target;
                super.onPopulateAccessibilityEvent(host, event);
                event.setClassName(ViewPager.class.getName());
                boolean scrollable = false;
                ViewPagerAdapter pagerAdapter = viewPager.mAdapter;
                if (pagerAdapter != null && ((ListPagerAdapter) pagerAdapter).items.size() > 1) {
                    scrollable = true;
                }
                event.setScrollable(scrollable);
                int eventType = event.getEventType();
                // 4096 is TYPE_VIEW_SCROLLED; a scroll event gets the item count and a from/to
                // range that both equal the current item, e.g. item 2 of 5 gives count 5, from 2,
                // to 2.
                if (eventType == 4096) {
                    ViewPagerAdapter pagerAdapter2 = viewPager.mAdapter;
                    if (pagerAdapter2 != null) {
                        event.setItemCount(((ListPagerAdapter) pagerAdapter2).items.size());
                        event.setFromIndex(viewPager.mCurItem);
                        event.setToIndex(viewPager.mCurItem);
                    }
                }
                break;
            default:
                super.onPopulateAccessibilityEvent(host, event);
                break;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, ActionNames actionNames) {
        // Running count of the visible MaterialButtons seen so far, used only by case 2.
        int index = 0;
        switch (kind) {
            // Snackbar: the node advertises action 1048576 (ACTION_DISMISS) and is marked
            // dismissable; performAccessibilityAction carries that action out.
            case 0:
                View.AccessibilityDelegate delegate = baseDelegate;
                AccessibilityNodeInfo info1 = actionNames.nodeInfo;
                delegate.onInitializeAccessibilityNodeInfo(view, info1);
                actionNames.addActionId(1048576);
                info1.setDismissable(true);
                break;
            case 1:
                delegate = baseDelegate;
                info1 = actionNames.nodeInfo;
                delegate.onInitializeAccessibilityNodeInfo(view, info1);
                info1.setCheckable(((CheckableImageButton) target).checkable);
                info1.setChecked(((CheckableImageButton) target).checked);
                break;
            case 2:
                delegate = baseDelegate;
                info1 = actionNames.nodeInfo;
                delegate.onInitializeAccessibilityNodeInfo(view, info1);
                MaterialButtonToggleGroup groupModalPopup = (MaterialButtonToggleGroup) target;

                // Position among the visible buttons of the group, or -1 if not found.
                int i = -1;
                if (view instanceof MaterialButton) {
                    index = 0;

                    // Counts visible buttons ahead of the host view, counting only MaterialButton
                    // children whose visibility is not 8 (GONE). With children [visible A, gone B,
                    // visible C] and view C, index becomes 1 after A, stays 1 at B, and C's
                    // position is 1.
                    for (int i2 = 0; i2 < groupModalPopup.getChildCount(); ++i2) {
                        if (groupModalPopup.getChildAt(i2) == view) {
                            i = index;
                            break;
                        }

                        if (groupModalPopup.getChildAt(i2) instanceof MaterialButton && groupModalPopup.getChildAt(i2).getVisibility() != 8) {
                            ++index;
                        }
                    }
                }

                // Reports the button as one cell of a single-row collection, with its position i
                // as the third argument and its checked state as the last.
                actionNames.setCollectionItemInfo(CollectionItemInfoFactory.create(0, 1, i, 1, false, ((MaterialButton) view).checked));
                break;
            case 3:
                delegate = baseDelegate;
                info1 = actionNames.nodeInfo;
                delegate.onInitializeAccessibilityNodeInfo(view, info1);
                // The action text tells what a tap will do next: toggle to year selection while
                // toggleView is visible, otherwise to day selection.
                String label = ((PickerFragment) target).toggleView.getVisibility() == View.VISIBLE ? ((PickerFragment) target).getString(R.string.mtrl_picker_toggle_to_year_selection) : ((PickerFragment) target).getString(R.string.mtrl_picker_toggle_to_day_selection);
                // Action id 16 is ACTION_CLICK, so this label stands in for the generic click
                // description.
                actionNames.addActionCompat(new NodeAction(16, label));
                break;
            case 4:
                delegate = baseDelegate;
                info1 = actionNames.nodeInfo;
                delegate.onInitializeAccessibilityNodeInfo(view, info1);
                info1.setCheckable(((NavigationMenuItemView) target).checkable);
                break;
            // The holder's own delegate fills the node first; the adapter then gets the view's
            // adapter position, which RecyclerView gives as -1 (NO_POSITION) when the view is not
            // a bound child.
            case 5:
                RecyclerHolder holder = (RecyclerHolder) target;
                holder.delegate.onInitializeAccessibilityNodeInfo(view, actionNames);

                RecyclerView recyclerView = holder.recyclerView;
                int position = recyclerView.getChildAdapterPosition(view);
                RecyclerAdapterBase adapter = recyclerView.getAdapter();
                if (adapter instanceof PositionAwareAdapter) {
                    ((PositionAwareAdapter) adapter).onAccessibilityPosition(position);
                }
                break;
            // Scroll forward (4096) and backward (8192) are offered only in the directions
            // canScrollHorizontally allows, so the first page gets no backward action and the last
            // page no forward action.
            default:
                delegate = baseDelegate;
                info1 = actionNames.nodeInfo;
                delegate.onInitializeAccessibilityNodeInfo(view, info1);
                actionNames.setClassName(ViewPager.class.getName());
                ViewPager viewPager = (ViewPager) target;
                ViewPagerAdapter pagerAdapter = viewPager.mAdapter;
                actionNames.setScrollable(pagerAdapter != null && ((ListPagerAdapter) pagerAdapter).items.size() > 1);
                if (viewPager.canScrollHorizontally(1)) {
                    actionNames.addActionId(4096);
                }
                if (viewPager.canScrollHorizontally(-1)) {
                    actionNames.addActionId(8192);
                }
                break;
        }

    }


    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        switch (kind) {
            // Only the dismiss action is handled here; every other action goes to the base
            // delegate.
            case 0:
                if (action == 1048576) {
                    ((EditorSnackbar) (TransientBar) target).dismiss(3);
                    return true;
                }
                return super.performAccessibilityAction(host, action, args);
            // Actions go straight to the holder's delegate, bypassing the base delegate.
            case 5:
                RecyclerHolder holder =((RecyclerHolder) target);
                return holder.delegate.performAccessibilityAction(host, action, args);

            case 6:
                ViewPager viewPager = (ViewPager) target;
            // The base delegate gets the first chance; only scroll actions it leaves unhandled
            // move the pager by one page, and they do nothing at either edge.
            boolean handled = super.performAccessibilityAction(host, action, args);
            if (handled) {
                return true;
            }
            switch (action) {
                case AccessibilityNodeInfo.ACTION_SCROLL_FORWARD:
                    if (!viewPager.canScrollHorizontally(1)) {
                        return false;
                    }
                    viewPager.setCurrentItem(viewPager.mCurItem + 1);
                    return true;
                case AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD:
                    if (!viewPager.canScrollHorizontally(-1)) {
                        return false;
                    }
                    viewPager.setCurrentItem(viewPager.mCurItem - 1);
                    return true;
                default:
                    return false;
            }
            default:
                return super.performAccessibilityAction(host, action, args);
        }
    }
}
