/*
 * Callback for progress values and a separate completion signal.
 */
package com.ua.selvirex.contacthdwidgets;

public interface ProgressListener {
    void onProgress(int progress);

    void onComplete();
}
