package com.ua.selvirex.contacthdwidgets;

import kotlin.jvm.functions.Function1;

/** SettingsListAdapter's row callback: it receives a tapped SIM card (SimCardsActivity). */
public interface SimCardsCallback extends Function1 {
}
