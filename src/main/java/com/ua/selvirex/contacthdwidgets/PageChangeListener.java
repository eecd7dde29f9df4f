package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorFragment;

/**
 * The type sets the role. With 0, target is a PagerScrollHandler and only scrolling is forwarded.
 * With any other value, target is a WidgetEditorFragment and only page selection is handled.
 */
public final class PageChangeListener implements PageEventListener {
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
    public final void onPageScrolled(float offset, int position, int offsetPixels) {
        switch (this.type) {
            case 0:
                ((PagerScrollHandler) this.target).onPageScrolled(position, offset);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.type) {
            case 0:
                return;
            default:
                WidgetEditorFragment fragment = (WidgetEditorFragment) this.target;
                WidgetPagerAdapter widgetPagerAdapter = fragment.widgetPagerAdapter;
                if (widgetPagerAdapter == null) {
                    // Reaching this point with no adapter means a use before initialization.
                    NullChecks.throwUninitialized("widgetPagerAdapter");
                    throw null;
                }
                // When no widget is found for the position, the preview keeps its current widget.
                Widget widget = (Widget) CollectionsExt.getOrNull(position, widgetPagerAdapter.widgets);
                if (widget != null) {
                    FragmentWidgetEditorBinding fragmentWidgetEditorBinding = fragment.binding;
                    if (fragmentWidgetEditorBinding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // The widget is set before refresh so the preview redraws with the newly
                    // selected page.
                    fragmentWidgetEditorBinding.previewView.setWidget(widget);
                    FragmentWidgetEditorBinding fragmentWidgetEditorBinding2 = fragment.binding;
                    if (fragmentWidgetEditorBinding2 != null) {
                        fragmentWidgetEditorBinding2.previewView.refresh();
                        return;
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                }
                return;
        }
    }
}
