/*
 * A panel whose active state, once the base class has applied it, is also pushed to its parent
 * panel.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Context;

public final class ExtendedPanel extends ExtendedPanelLegacy {
    public ExtendedPanel(Context context, PanelMenu parentMenu, PanelItem item) {
        super(context, parentMenu, item);
    }

    @Override
    public final void setActive(boolean z) {
        super.setActive(z);
        parentPanel.setActive(z);
    }
}
