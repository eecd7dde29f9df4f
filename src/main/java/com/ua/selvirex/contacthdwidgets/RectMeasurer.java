/*
 * Single-method callback that turns a RectF of relative bounds into a float.
 */
package com.ua.selvirex.contacthdwidgets;

import android.graphics.RectF;

public interface RectMeasurer {

    float measure(RectF relativeBounds);
}
