/*
 * Declares an empty class whose type alone is its only information.
 */
package com.ua.selvirex.contacthdwidgets.models.events;

public class TrialPeriodStarted {
}
