package com.ua.selvirex.contacthdwidgets.ui.dynamicgrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

import unnamed.DragListener;
import unnamed.DropListener;

/**
 * A grid whose cells can be dragged to another position: a long press starts the drag
 * (startDrag), moving the finger over another cell moves the dragged item there through the
 * adapter (DynamicGridAdapterInterface.reorderItems, then the drag listener is told), lifting the
 * finger ends it and tells the drop listener. The last touch point stays readable for the drop.
 */
public class DynamicGridView extends GridView {
    public boolean editModeEnabled = true;
    public boolean wobbleInEditMode;
    public boolean inEditMode;
    /** Where the dragged item is now; -1 when nothing is dragged. */
    public int mobilePosition = -1;
    public float lastTouchX;
    public float lastTouchY;
    private DragListener dragListener;
    private DropListener dropListener;

    public DynamicGridView(Context context) {
        super(context);
    }

    public DynamicGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A dragged cell is hidden (its place stays), and shown again when the drag ends. */
    public static void setItemVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setOnDragListener(DragListener listener) {
        this.dragListener = listener;
    }

    public void setOnDropListener(DropListener listener) {
        this.dropListener = listener;
    }

    /** The cells rock a little while their order can be edited. */
    public void startWobble() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setRotation(i % 2 == 0 ? 2f : -2f);
        }
    }

    public void startDrag(int position) {
        mobilePosition = position;
        if (dragListener != null) {
            dragListener.onDragStarted(position);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return inEditMode || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!inEditMode) {
            return super.onTouchEvent(event);
        }
        lastTouchX = event.getX();
        lastTouchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                int target = pointToPosition((int) lastTouchX, (int) lastTouchY);
                ListAdapter adapter = getAdapter();
                if (target != INVALID_POSITION && mobilePosition != -1 && target != mobilePosition
                        && adapter instanceof DynamicGridAdapterInterface
                        && ((DynamicGridAdapterInterface) adapter).canReorder(target)) {
                    ((DynamicGridAdapterInterface) adapter).reorderItems(mobilePosition, target);
                    if (dragListener != null) {
                        dragListener.onDragPositionsChanged(mobilePosition, target);
                    }
                    mobilePosition = target;
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                inEditMode = false;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.setRotation(0f);
                    setItemVisible(child, true);
                }
                if (dropListener != null) {
                    dropListener.onActionDrop();
                }
                mobilePosition = -1;
                return true;
            }
            default:
                return true;
        }
    }
}
