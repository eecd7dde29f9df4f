/*
 * An empty marker class; not a data class, so equality is by identity.
 */
package com.ua.selvirex.contacthdwidgets.data.models.events

class UpgradeStatusChanged
