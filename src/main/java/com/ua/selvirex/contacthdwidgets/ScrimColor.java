package com.ua.selvirex.contacthdwidgets;

import android.graphics.Color;

public abstract class ScrimColor {
    /**
     * Alpha byte (0 to 255) of the constant colour, computed once at class load.
     */
    public static final int scrimAlpha = Color.alpha(-1728053248);
}
