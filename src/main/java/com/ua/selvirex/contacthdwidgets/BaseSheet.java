/*
 * Abstract subclass of PermissionState that adds no members of its own.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class BaseSheet extends PermissionState {
}
