/*
 * An empty marker type; an instance carries no data beyond its class.
 */
package com.ua.selvirex.contacthdwidgets.data.models.events

class AllProfilesDeleted
