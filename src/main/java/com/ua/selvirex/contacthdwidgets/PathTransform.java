package com.ua.selvirex.contacthdwidgets;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathTransform {
    /**
     * One Matrix per instance, kept for reuse across applyTo calls.
     */
    public final Matrix matrix = new Matrix();

    public abstract void applyTo(Matrix matrix2, Path path);
}
