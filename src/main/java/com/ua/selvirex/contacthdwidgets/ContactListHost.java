/*
 * Joins ListContract and HostContract into one type and declares no members of its own.
 */
package com.ua.selvirex.contacthdwidgets;

public interface ContactListHost extends ListContract, HostContract {
}
