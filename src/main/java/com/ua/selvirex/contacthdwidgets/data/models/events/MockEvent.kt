/*
 * An empty marker type; its class is all it conveys.
 */
package com.ua.selvirex.contacthdwidgets.data.models.events

class MockEvent
