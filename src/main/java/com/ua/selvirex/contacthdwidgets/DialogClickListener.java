package com.ua.selvirex.contacthdwidgets;

import kotlin.jvm.functions.Function1;

/** SettingsListAdapter's row callback for the click-action list: it receives the tapped ClickAction. */
public interface DialogClickListener extends Function1 {
}
