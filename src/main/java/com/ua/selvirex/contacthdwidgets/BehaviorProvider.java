package com.ua.selvirex.contacthdwidgets;

/**
 * Supplies a {@link ViewBehavior}.
 */
public interface BehaviorProvider {
    /**
     * Returns the ViewBehavior to use
     */
    ViewBehavior getBehavior();
}
