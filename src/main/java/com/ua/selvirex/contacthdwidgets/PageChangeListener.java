/*
 * Only onPageSelected does any work; the scroll callbacks and the private notify helpers have
 * empty bodies. In onPageSelected, type 0 returns at once and every other type is handled as the
 * editor case, reading the fragment's adapter and binding, which must both be set before a page is
 * selected.
 */
package com.ua.selvirex.contacthdwidgets;

import androidx.viewpager.widget.ViewPager;

import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorFragment;

import unnamed.FragmentWidgetEditorBinding;
import unnamed.MapUtils;
import unnamed.WidgetPagerAdapter;

/**
 * Page listeners picked by type. The editor's (1): target is a WidgetEditorFragment, and a newly
 * selected page's widget goes to the settings panel.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final int type;
    public final Object target;


    public PageChangeListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    private final void notifyPageScrollStateChanged(int n) {
    }

    private final void notifyPageScrolled(float offset, int position, int offsetPixels) {
    }

    private final void notifyPageSelected(int position) {
    }

    private final void notifyPageSettled(int position) {
    }


    @Override
    public final void onPageScrollStateChanged(int state) {
        switch (this.type) {
        }
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.type) {
            case 0:
                return;
            default:
                // Any non-zero type reaches this branch, so target must be a WidgetEditorFragment
                // or the cast throws.
                WidgetEditorFragment fragment = (WidgetEditorFragment) this.target;
                WidgetPagerAdapter widgetPagerAdapter = fragment.widgetPagerAdapter;
                if (widgetPagerAdapter == null) {
                    // A missing adapter is reported under the name widgetPagerAdapter; the throw
                    // null after it keeps the branch from continuing if that call returns.
                    NullChecks.throwUninitialized("widgetPagerAdapter");
                    throw null;
                }
                // With no widget at the position, the editor and validation are left as they were.
                Widget widget = (Widget) MapUtils.getOrNull(widgetPagerAdapter.widgets, position);
                if (widget != null) {
                    FragmentWidgetEditorBinding fragmentWidgetEditorBinding = fragment.binding;
                    if (fragmentWidgetEditorBinding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // The editor gets the new widget before validateCurrentWidget runs on the
                    // fragment.
                    fragmentWidgetEditorBinding.widgetEditor.setWidget(widget);
                    fragment.validateCurrentWidget();
                    return;
                }
                return;
        }
    }
}
