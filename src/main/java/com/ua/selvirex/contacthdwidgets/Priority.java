/*
 * Three priority levels. Their declared order, and so their ordinals, is DEFAULT, VERY_LOW,
 * HIGHEST.
 */
package com.ua.selvirex.contacthdwidgets;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
