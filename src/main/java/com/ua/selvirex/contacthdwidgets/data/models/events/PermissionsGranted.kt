/*
 * Holds a string array; val fixes the reference, but elements stay mutable.
 */
package com.ua.selvirex.contacthdwidgets.data.models.events

class PermissionsGranted(val permissions: Array<String>)
