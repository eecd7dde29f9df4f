/*
 * Class with no fields or methods; its type is its whole content.
 */
package com.ua.selvirex.contacthdwidgets.data.models.events;

public final class UsersSynced {
}
