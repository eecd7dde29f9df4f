package com.ua.selvirex.contacthdwidgets;

import kotlin.jvm.functions.Function1;

/** SettingsListAdapter's row callback: it receives a tapped postal address (AddressesActivity). */
public interface AddressesCallback extends Function1 {
}
