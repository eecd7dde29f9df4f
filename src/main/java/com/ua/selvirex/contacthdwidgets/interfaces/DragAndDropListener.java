/*
 * Receives each stage of a drag-and-drop gesture as a separate callback, from start and entry
 * through location, exit and drop to end. Only onDragStarted returns a value, and onDragEnded also
 * takes a long-tap flag.
 */
package com.ua.selvirex.contacthdwidgets.interfaces;

import android.view.DragEvent;
import android.view.View;

public interface DragAndDropListener {

    boolean onDragStarted(View v, DragEvent event);

    void onDragEntered(View v, DragEvent event);

    void onDragLocation(View v, DragEvent event);

    void onDragExited(View v, DragEvent event);

    void onDrop(View v, DragEvent event);

    void onDragEnded(View v, DragEvent event, boolean longTap);

}
