/*
 * Pairs a Widget with its WidgetClickAction rows. The widget must be assigned before getWidget is
 * read, or it throws an uninitialized-property exception. The clickActions list starts out as an
 * empty list rather than null.
 */
package com.ua.selvirex.contacthdwidgets.data.db.table;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.CommonUtils;

public final class WidgetWithClickActions {
  public Widget widget;

  private List<WidgetClickAction> clickActions;

  public final Widget getWidget() {
    Widget t = this.widget;
    if (t != null) {
      return t;
    }
    // Throws when no widget was set; the throw null after it is never reached.
    CommonUtils.throwUninitializedPropertyAccessException("widget");
    throw null;
  }

  public final void setWidget(Widget widget) {
    this.widget = widget;
  }

  public final List<WidgetClickAction> getClickActions() {
    return clickActions;
  }

  public final void setClickActions(List<WidgetClickAction> clickActions) {
    this.clickActions = clickActions;
  }

  public WidgetWithClickActions() {
    super();
    clickActions = new ArrayList();
  }
}
