/*
 * Class with no fields; an instance carries nothing beyond its type.
 */
package com.ua.selvirex.contacthdwidgets.data.models.events;

public final class AllProfilesDeleted {}
