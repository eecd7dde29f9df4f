package com.ua.selvirex.contacthdwidgets

/**
 * How far a placeholder's colour lies from a wanted colour, in hue and in saturation (both x100).
 */
data class ColorMatch(val id: Int, val hueDistance: Int, val saturationDistance: Int)
