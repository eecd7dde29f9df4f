/*
 * Names the two supported color spaces: sRGB and Display P3.
 */
package com.ua.selvirex.contacthdwidgets;

public enum ColorSpaceName {
    SRGB,
    DISPLAY_P3
}
