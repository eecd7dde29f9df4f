/*
 * Forwards a frame content velocity to a View, and silently does nothing when the platform lacks
 * that method.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.View;

public abstract class FrameVelocityCompat {
    public static void setFrameVelocity(View view, float v) {
        try {
            view.setFrameContentVelocity(v);
        } catch (LinkageError e) {
            // Not available on this platform version.
        }
    }
}
