/*
 * Splits Android's single onDrag callback into separate listener calls, one per drag action,
 * passing the view and event to the matching method of a DragAndDropListener. The listener may be
 * null, in which case events are still answered but nothing is forwarded. Only the drag-started
 * action lets the listener choose the return value. The other known actions always report true,
 * and unknown actions are logged and report false.
 */
package com.ua.selvirex.contacthdwidgets.helpers;

import android.view.DragEvent;
import android.view.View;

import com.ua.selvirex.contacthdwidgets.interfaces.DragAndDropListener;
import com.ua.selvirex.contacthdwidgets.utils.L;

public class DragAndDropHelper implements View.OnDragListener {

    private static final String TAG = DragAndDropHelper.class.getSimpleName();

    private DragAndDropListener dragAndDropListener;

    public DragAndDropHelper(DragAndDropListener dragAndDropListener) {
        this.dragAndDropListener = dragAndDropListener;
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {
        // This stays false for unknown actions and for a drag start with no listener. Android
        // treats a false reply to the start event as the view declining the drag, so the view gets
        // no further events for that drag until it ends.
        boolean result = false;
        final int action = event.getAction();
        switch (action) {
            case DragEvent.ACTION_DRAG_STARTED:
                if (dragAndDropListener != null) {
                    result = dragAndDropListener.onDragStarted(v, event);
                }
                break;
            case DragEvent.ACTION_DRAG_ENTERED:
                if (dragAndDropListener != null) {
                    dragAndDropListener.onDragEntered(v, event);
                }
                result = true;
                break;
            case DragEvent.ACTION_DRAG_LOCATION:
                if (dragAndDropListener != null) {
                    dragAndDropListener.onDragLocation(v, event);
                }
                result = true;
                break;
            case DragEvent.ACTION_DRAG_EXITED:
                if (dragAndDropListener != null) {
                    dragAndDropListener.onDragExited(v, event);
                }
                result = true;
                break;
            case DragEvent.ACTION_DROP:
                if (dragAndDropListener != null) {
                    dragAndDropListener.onDrop(v, event);
                }
                result = true;
                break;
            case DragEvent.ACTION_DRAG_ENDED:
                if (dragAndDropListener != null) {
                    // On drag end, event.getResult() tells the listener whether a drop was
                    // reported as handled.
                    dragAndDropListener.onDragEnded(v, event, event.getResult());
                }
                result = true;
                break;
            default:
                L.e(TAG, "Unknown action type received by OnDragListener. Action = " + action);

        }
        return result;
    }
}
