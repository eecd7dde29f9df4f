/*
 * Empty final class that implements yw0 and declares no members.
 */
package com.ua.selvirex.contacthdwidgets;

public final class PlaceholderImpl implements yw0 {
}
