package com.ua.selvirex.contacthdwidgets;

import kotlin.jvm.functions.Function1;

/** SettingsListAdapter's row callback: it receives a tapped web site (WebSitesActivity). */
public interface WebSitesCallback extends Function1 {
}
