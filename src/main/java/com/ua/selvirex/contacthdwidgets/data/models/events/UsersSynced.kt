/*
 * An empty marker type whose meaning comes only from its class.
 */
package com.ua.selvirex.contacthdwidgets.data.models.events

class UsersSynced
