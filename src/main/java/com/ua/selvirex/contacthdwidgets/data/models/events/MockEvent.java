/*
 * Empty class with no fields; only its type identifies it.
 */
package com.ua.selvirex.contacthdwidgets.data.models.events;

public final class MockEvent {}
