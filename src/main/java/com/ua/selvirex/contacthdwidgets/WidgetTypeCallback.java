package com.ua.selvirex.contacthdwidgets;

import kotlin.jvm.functions.Function1;

/** SettingsListAdapter's row callback: it receives a tapped widget type (the editor's pin dialog). */
public interface WidgetTypeCallback extends Function1 {
}
