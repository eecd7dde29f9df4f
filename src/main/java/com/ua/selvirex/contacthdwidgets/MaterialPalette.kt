package com.ua.selvirex.contacthdwidgets

/**
 * The three colours a Material You design is made of (from the wallpaper or the dynamic theme).
 */
data class MaterialPalette(val primary: Int, val secondary: Int, val tertiary: Int)
