/*
 * Coordinates a full request and a thumbnail request under one shared lock, reporting to an
 * optional parent DragTarget. Each request has an int state: 1 is set by begin and counted by
 * isRunning, and 2 is set by pause. 3 is the initial and cleared value read by isCleared, 4 is set
 * by onDragEnd and counted by isComplete, and 5 is set by onDragStart. Both requests must be
 * assigned before most methods run, because they are dereferenced without null checks. The
 * parent's answers gate canDrop, canDrag and isItemDraggable.
 */
package unnamed;

public final class ThumbnailRequestCoordinator implements DragTarget, Request {
    /**
     * Every state read and change below synchronizes on this object, so the coordinator and anyone
     * sharing the lock see consistent states.
     */
    public final Object lock;
    /**
     * May be null. A null parent lets every check pass and makes this coordinator its own root.
     */
    public final DragTarget parent;
    public volatile Request thumbRequest;
    public volatile Request fullRequest;
    public int fullState;
    public int thumbState;

    public ThumbnailRequestCoordinator(Object lock, DragTarget parent) {
        super();
        this.fullState = 3;
        this.thumbState = 3;
        this.lock = lock;
        this.parent = parent;
    }

    @Override
    public final boolean isDragging() {
        synchronized (this.lock) {
            boolean parentsNotPaused = this.fullRequest.isDragging() || this.thumbRequest.isDragging();
            return parentsNotPaused;
        }
    }

    @Override
    public final boolean isEquivalentTo(Request other) {
        // True only when both the full and the thumbnail requests are pairwise equivalent. Any
        // other type gives false.
        if (other instanceof ThumbnailRequestCoordinator) {
            ThumbnailRequestCoordinator o1 = (ThumbnailRequestCoordinator) other;
            if (this.fullRequest.isEquivalentTo(o1.fullRequest) && this.thumbRequest.isEquivalentTo(o1.thumbRequest)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean canDrop(Request drop) {
        synchronized (this.lock) {
            // Only the full request can ever be dropped, and a non-null parent must also allow
            // this coordinator.
            boolean parentCanDropResult = this.parent == null || this.parent != null && this.parent.canDrop(this);
            return parentCanDropResult && drop.equals(this.fullRequest);
        }
    }

    /**
     * The full request is always cleared. The thumbnail is cleared only when it is not already in
     * state 3, which avoids clearing it twice.
     */
    @Override
    public final void clear() {
        synchronized (this.lock) {
            this.fullState = 3;
            this.fullRequest.clear();
            if (this.thumbState != 3) {
                this.thumbState = 3;
                this.thumbRequest.clear();
            }

        }
    }

    @Override
    public final boolean canDrag(Request drag) {
        synchronized (this.lock) {
            boolean parentCanDragResult = this.parent == null || this.parent != null && this.parent.canDrag(this);
            boolean thumbDragging;
            // Until the full request reaches state 5, only the full request qualifies. After that,
            // only the thumbnail qualifies, and only in state 4 or 5. Example: with full state 5
            // and thumb state 1, the result is false.
            if (this.fullState != 5) {
                thumbDragging = drag.equals(this.fullRequest);
            } else if (!drag.equals(this.thumbRequest)) {
                thumbDragging = false;
            } else {
                thumbDraggingCheck:
                {
                    if (this.thumbState != 4) {
                        if (this.thumbState != 5) {
                            thumbDragging = false;
                            break thumbDraggingCheck;
                        }
                    }
                    thumbDragging = true;
                }
            }
            return parentCanDragResult && thumbDragging;
        }
    }

    @Override
    public final void onDragStart(Request dragCurrent) {
        synchronized (this.lock) {
            // A thumbnail start marks it 5 and notifies the parent. A start for any other request
            // marks the full request 5 instead and does not notify the parent.
            if (dragCurrent.equals(this.thumbRequest)) {
                this.thumbState = 5;
                if (this.parent != null) {
                    this.parent.onDragStart(this);
                }
                return;
            }

            this.fullState = 5;
            // The thumbnail begins only after the full request has reported a start, and only if
            // it is not already running.
            if (this.thumbState != 1) {
                this.thumbState = 1;
                this.thumbRequest.begin();
            }

        }
    }

    @Override
    public final boolean isItemDraggable(Request draggable) {
        synchronized (this.lock) {
            // The argument is ignored, and the answer depends only on the parent.
            boolean parentCanSetImage = this.parent == null || this.parent != null && this.parent.isItemDraggable(this);
            return parentCanSetImage;
        }
    }

    @Override
    public final void onDragEnd(Request dragging) {
        synchronized (this.lock) {
            // A request that matches neither leaves both states unchanged, but the parent is still
            // notified.
            if (dragging.equals(this.fullRequest)) {
                this.fullState = 4;
            } else if (dragging.equals(this.thumbRequest)) {
                this.thumbState = 4;
            }

            if (this.parent != null) {
                this.parent.onDragEnd(this);
            }

        }
    }

    @Override
    public final DragTarget getRoot() {
        synchronized (this.lock) {
            // Walks up the parent chain, so the topmost coordinator, the one without a parent,
            // returns itself.
            DragTarget dragTarget = this.parent;
            DragTarget root;
            if (dragTarget != null) {
                root = dragTarget.getRoot();
            } else {
                root = this;
            }

            return root;
        }
    }

    @Override
    public final boolean isCleared() {
        synchronized (this.lock) {
            boolean cleared = this.fullState == 3 && this.thumbState == 3;
            return cleared;
        }
    }

    @Override
    public final void pause() {
        synchronized (this.lock) {
            // Only requests in state 1 are paused. Requests that are cleared, complete or in state
            // 5 stay as they are.
            if (this.fullState == 1) {
                this.fullState = 2;
                this.fullRequest.pause();
            }

            if (this.thumbState == 1) {
                this.thumbState = 2;
                this.thumbRequest.pause();
            }

        }
    }

    @Override
    public final void begin() {
        synchronized (this.lock) {
            // Only the full request is begun here. The thumbnail starts later, from onDragStart.
            if (this.fullState != 1) {
                this.fullState = 1;
                this.fullRequest.begin();
            }

        }
    }

    @Override
    public final boolean isComplete() {
        synchronized (this.lock) {
            // A thumbnail in state 4 alone is enough to count as complete.
            boolean complete = this.fullState == 4 || this.thumbState == 4;
            return complete;
        }
    }

    @Override
    public final boolean isRunning() {
        synchronized (this.lock) {
            boolean running = this.fullState == 1 || this.thumbState == 1;
            return running;
        }
    }
}
