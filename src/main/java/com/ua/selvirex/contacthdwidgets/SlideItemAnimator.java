/*
 * Item animator for a list that queues move and change requests as info records and lets them be
 * cut short for one holder or for all at once. animateChange and addPendingMove use translation to
 * put a view back at its old position, hide the incoming view for a change, and queue the record.
 * endAnimation and endAnimations clear translation and alpha on the affected views, report each
 * holder finished, and strip it from the pending, batched and running lists. isRunning checks all
 * eleven lists, and dispatchIfIdle runs after a single-holder end to check the finished listeners
 * once nothing is left.
 */
package com.ua.selvirex.contacthdwidgets;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;

public final class SlideItemAnimator extends BaseItemAnimator {
    /**
     * Shared by all instances and created lazily in prepareForAnimation from the interpolator of a
     * default ValueAnimator.
     */
    public static TimeInterpolator interpolator;

    public final boolean supportsChangeAnimations = true;

    /**
     * Holders or records that are queued but not started, with one list for each kind of
     * animation.
     */
    public final ArrayList pendingRemovals = new ArrayList();
    public final ArrayList pendingAdditions = new ArrayList();
    public final ArrayList pendingMoves = new ArrayList();
    public final ArrayList pendingChanges = new ArrayList();

    /**
     * These are lists of lists, and each inner list is a batch of additions, moves or changes;
     * endAnimation drops an inner list once it becomes empty.
     */
    public final ArrayList additionsList = new ArrayList();
    public final ArrayList movesList = new ArrayList();
    public final ArrayList changesList = new ArrayList();

    /**
     * Holders whose view animations are in flight; endAnimations cancels each one's view animation
     * through cancelAll.
     */
    public final ArrayList addAnimations = new ArrayList();
    public final ArrayList moveAnimations = new ArrayList();
    public final ArrayList removeAnimations = new ArrayList();
    public final ArrayList changeAnimations = new ArrayList();

    public SlideItemAnimator() {
        listener = null;
        finishedListeners = new ArrayList<>();
        addDuration = 120L;
        removeDuration = 120L;
        moveDuration = 250L;
        changeDuration = 250L;
    }

    /**
     * Walks from the end and cancels each holder's view animation without changing the list
     * itself.
     */
    public static void cancelAll(ArrayList list) {
        for (int i = list.size() - 1; i >= 0; i--) {
            ((BaseViewHolder) list.get(i)).itemView.animate().cancel();
        }
    }

    @Override
    public final boolean animateChange(BaseViewHolder oldHolder, BaseViewHolder newHolder, HolderPositionInfo preInfo, HolderPositionInfo postInfo) {
        int fromLeft = preInfo.left;
        int fromTop = preInfo.top;
        int toLeft;
        int toTop;
        // When the new holder is ignored, the old position is also the target, so the change
        // involves no layout movement.
        if (newHolder.shouldIgnore()) {
            toLeft = preInfo.left;
            toTop = preInfo.top;
        } else {
            toLeft = postInfo.left;
            toTop = postInfo.top;
        }
        // When the same holder is on both sides, the change is handled as a plain move from the
        // old position to the new one.
        if (oldHolder == newHolder) {
            return addPendingMove(oldHolder, fromLeft, fromTop, toLeft, toTop);
        }
        View oldView = oldHolder.itemView;
        // The old view's translation and alpha are captured before prepareForAnimation, which can
        // reset them through endAnimation, and are restored afterwards so an interrupted animation
        // continues from where it stopped.
        float translationX = oldView.getTranslationX();
        float translationY = oldView.getTranslationY();
        float alpha = oldView.getAlpha();
        prepareForAnimation(oldHolder);
        oldView.setTranslationX(translationX);
        oldView.setTranslationY(translationY);
        oldView.setAlpha(alpha);
        View newView = newHolder.itemView;
        prepareForAnimation(newHolder);
        // Offsets the new view back to the old spot. For example, moving from top 100 to top 40
        // with no translation gives -(40 - 100 - 0) = 60, so the view at 40 appears at 100; it
        // also starts fully transparent.
        newView.setTranslationX(-(int) (toLeft - fromLeft - translationX));
        newView.setTranslationY(-(int) (toTop - fromTop - translationY));
        newView.setAlpha(0.0F);
        // The record keeps both holders and both positions, and endChangeForHolder later clears
        // each holder slot separately.
        ChangeInfo info = new ChangeInfo();
        info.oldHolder = oldHolder;
        info.newHolder = newHolder;
        info.fromX = fromLeft;
        info.fromY = fromTop;
        info.toX = toLeft;
        info.toY = toTop;
        this.pendingChanges.add(info);
        return true;
    }

    @Override
    public final void endAnimation(BaseViewHolder holder) {
        View view = holder.itemView;
        // The view's running animation is cancelled first; the holder is then removed from every
        // list, and the view is reset as each entry is found.
        view.animate().cancel();
        ArrayList moves = this.pendingMoves;
        // Iterating backwards keeps indexes valid while removing, and every pending move for this
        // holder is removed, not only the first.
        for (int i = moves.size() - 1; i >= 0; i--) {
            if (((MoveInfo) moves.get(i)).holder == holder) {
                view.setTranslationY(0.0F);
                view.setTranslationX(0.0F);
                dispatchAnimationFinished(holder);
                moves.remove(i);
            }
        }
        // Change records lose this holder's slot, and a record is removed only once both of its
        // slots are empty.
        removeHolderFromList(this.pendingChanges, holder);
        // List.remove reports whether the holder was present, so finished is dispatched only for
        // holders that were actually queued.
        if (this.pendingRemovals.remove(holder)) {
            view.setAlpha(1.0F);
            dispatchAnimationFinished(holder);
        }
        if (this.pendingAdditions.remove(holder)) {
            view.setAlpha(1.0F);
            dispatchAnimationFinished(holder);
        }
        ArrayList changesLists = this.changesList;
        for (int i = changesLists.size() - 1; i >= 0; i--) {
            ArrayList list = (ArrayList) changesLists.get(i);
            removeHolderFromList(list, holder);
            if (list.isEmpty()) {
                changesLists.remove(i);
            }
        }
        ArrayList movesLists = this.movesList;
        for (int i = movesLists.size() - 1; i >= 0; i--) {
            ArrayList list = (ArrayList) movesLists.get(i);
            // Only the last matching move in each inner list is removed, because the loop stops at
            // the first match found from the end.
            int index = list.size() - 1;
            while (index >= 0) {
                if (((MoveInfo) list.get(index)).holder != holder) {
                    index--;
                    continue;
                }
                view.setTranslationY(0.0F);
                view.setTranslationX(0.0F);
                dispatchAnimationFinished(holder);
                list.remove(index);
                // An inner list emptied here is dropped from the outer list; index i is already
                // done, so the outer loop continues safely at i - 1.
                if (list.isEmpty()) {
                    movesLists.remove(i);
                }
                break;
            }
        }
        ArrayList additionLists = this.additionsList;
        for (int i = additionLists.size() - 1; i >= 0; i--) {
            ArrayList list = (ArrayList) additionLists.get(i);
            if (list.remove(holder)) {
                view.setAlpha(1.0F);
                dispatchAnimationFinished(holder);
                if (list.isEmpty()) {
                    additionLists.remove(i);
                }
            }
        }
        // Running-list entries are removed without resetting the view, since the cancel at the top
        // has already stopped their animation.
        this.removeAnimations.remove(holder);
        this.addAnimations.remove(holder);
        this.changeAnimations.remove(holder);
        this.moveAnimations.remove(holder);
        // Called last so that the idle check sees every list after it has been updated.
        dispatchIfIdle();
    }

    @Override
    public final void endAnimations() {
        // Pending work finishes at once: moves lose their translation, removals are only reported,
        // additions become fully opaque, and both holders of each change are reset.
        ArrayList moves = this.pendingMoves;
        for (int i = moves.size() - 1; i >= 0; i--) {
            MoveInfo info = (MoveInfo) moves.get(i);
            View view = info.holder.itemView;
            view.setTranslationY(0.0F);
            view.setTranslationX(0.0F);
            dispatchAnimationFinished(info.holder);
            moves.remove(i);
        }
        ArrayList removals = this.pendingRemovals;
        for (int i = removals.size() - 1; i >= 0; i--) {
            dispatchAnimationFinished((BaseViewHolder) removals.get(i));
            removals.remove(i);
        }
        ArrayList additions = this.pendingAdditions;
        for (int index = additions.size() - 1; index >= 0; index--) {
            BaseViewHolder holder = (BaseViewHolder) additions.get(index);
            holder.itemView.setAlpha(1.0F);
            dispatchAnimationFinished(holder);
            additions.remove(index);
        }
        ArrayList changes = this.pendingChanges;
        for (int index = changes.size() - 1; index >= 0; index--) {
            ChangeInfo info = (ChangeInfo) changes.get(index);
            BaseViewHolder oldHolder = info.oldHolder;
            if (oldHolder != null) {
                endChangeForHolder(info, oldHolder);
            }
            BaseViewHolder newHolder = info.newHolder;
            if (newHolder != null) {
                endChangeForHolder(info, newHolder);
            }
        }
        // The change records above were only emptied, not removed, so the list is cleared in one
        // step afterwards.
        changes.clear();
        // When nothing is queued or in flight, the batched lists, the cancels and the listener
        // step below are all skipped.
        if (!isRunning()) {
            return;
        }
        // Batched moves and additions are reset the same way as their pending counterparts, and an
        // emptied inner list is removed from the outer list by identity.
        ArrayList movesLists = this.movesList;
        for (int index = movesLists.size() - 1; index >= 0; index--) {
            ArrayList list = (ArrayList) movesLists.get(index);
            for (int index2 = list.size() - 1; index2 >= 0; index2--) {
                MoveInfo info = (MoveInfo) list.get(index2);
                View view = info.holder.itemView;
                view.setTranslationY(0.0F);
                view.setTranslationX(0.0F);
                dispatchAnimationFinished(info.holder);
                list.remove(index2);
                if (list.isEmpty()) {
                    movesLists.remove(list);
                }
            }
        }
        ArrayList additionLists = this.additionsList;
        for (int index = additionLists.size() - 1; index >= 0; index--) {
            ArrayList list = (ArrayList) additionLists.get(index);
            for (int index2 = list.size() - 1; index2 >= 0; index2--) {
                BaseViewHolder holder = (BaseViewHolder) list.get(index2);
                holder.itemView.setAlpha(1.0F);
                dispatchAnimationFinished(holder);
                list.remove(index2);
                if (list.isEmpty()) {
                    additionLists.remove(list);
                }
            }
        }
        ArrayList changesLists = this.changesList;
        for (int index = changesLists.size() - 1; index >= 0; index--) {
            ArrayList list = (ArrayList) changesLists.get(index);
            for (int index2 = list.size() - 1; index2 >= 0; index2--) {
                ChangeInfo info = (ChangeInfo) list.get(index2);
                BaseViewHolder oldHolder = info.oldHolder;
                if (oldHolder != null) {
                    endChangeForHolder(info, oldHolder);
                }
                BaseViewHolder newHolder = info.newHolder;
                if (newHolder != null) {
                    endChangeForHolder(info, newHolder);
                }
                if (list.isEmpty()) {
                    changesLists.remove(list);
                }
            }
        }
        // Running animations are cancelled through the view, but the holders stay in their lists.
        cancelAll(this.removeAnimations);
        cancelAll(this.moveAnimations);
        cancelAll(this.addAnimations);
        cancelAll(this.changeAnimations);
        ArrayList pending = this.finishedListeners;
        if (pending.size() > 0) {
            pending.get(0).getClass();
            throw new ClassCastException();
        }
        pending.clear();
    }

    @Override
    public final boolean isRunning() {
        return !this.pendingAdditions.isEmpty() || !this.pendingChanges.isEmpty() || !this.pendingMoves.isEmpty() || !this.pendingRemovals.isEmpty() || !this.moveAnimations.isEmpty() || !this.removeAnimations.isEmpty() || !this.addAnimations.isEmpty() || !this.changeAnimations.isEmpty() || !this.movesList.isEmpty() || !this.additionsList.isEmpty() || !this.changesList.isEmpty();
    }

    /**
     * Turns a move into a translation offset that starts from the view's current visual position,
     * so an interrupted move resumes. For example, fromTop 100 with translationY 20 and toTop 150
     * gives startY 120 and deltaY 30, and translationY -30 puts the view back at 120.
     */
    public final boolean addPendingMove(BaseViewHolder holder, int fromLeft, int fromTop, int toLeft, int toTop) {
        View view = holder.itemView;
        int startX = fromLeft + (int) view.getTranslationX();
        int startY = fromTop + (int) holder.itemView.getTranslationY();
        prepareForAnimation(holder);
        int deltaX = toLeft - startX;
        int deltaY = toTop - startY;
        // With zero distance the holder is reported finished at once, and false signals that no
        // animation was queued.
        if (deltaX == 0 && deltaY == 0) {
            dispatchAnimationFinished(holder);
            return false;
        }
        if (deltaX != 0) {
            view.setTranslationX(-deltaX);
        }
        if (deltaY != 0) {
            view.setTranslationY(-deltaY);
        }
        MoveInfo info = new MoveInfo();
        info.holder = holder;
        // The record stores the visual start, translation included, and not the layout position.
        info.fromX = startX;
        info.fromY = startY;
        info.toX = toLeft;
        info.toY = toTop;
        this.pendingMoves.add(info);
        return true;
    }

    public final void dispatchIfIdle() {
        if (!isRunning()) {
            ArrayList pending = this.finishedListeners;
            if (pending.size() > 0) {
                pending.get(0).getClass();
                throw new ClassCastException();
            }
            pending.clear();
            return;
        }
    }

    /**
     * Scans backwards, and removes a record only when this holder matched one of its slots and
     * neither slot still holds a holder.
     */
    public final void removeHolderFromList(ArrayList list, BaseViewHolder holder) {
        for (int i = list.size() - 1; i >= 0; i--) {
            ChangeInfo info = (ChangeInfo) list.get(i);
            if (endChangeForHolder(info, holder) && info.oldHolder == null && info.newHolder == null) {
                list.remove(info);
            }
        }
    }

    /**
     * Clears whichever slot holds this holder, checking the new slot first; if neither does, it
     * returns false and leaves the view alone, and otherwise it makes the view opaque and
     * untranslated and reports it finished.
     */
    public final boolean endChangeForHolder(ChangeInfo info, BaseViewHolder holder) {
        if (info.newHolder == holder) {
            info.newHolder = null;
        } else {
            if (info.oldHolder != holder) {
                return false;
            }
            info.oldHolder = null;
        }
        View view = holder.itemView;
        View itemView = holder.itemView;
        view.setAlpha(1.0F);
        itemView.setTranslationX(0.0F);
        itemView.setTranslationY(0.0F);
        dispatchAnimationFinished(holder);
        return true;
    }

    public final void prepareForAnimation(BaseViewHolder holder) {
        // Created on first use and then shared through the static field.
        if (interpolator == null) {
            interpolator = new ValueAnimator().getInterpolator();
        }
        holder.itemView.animate().setInterpolator(interpolator);
        // Ending the holder's current animation here means each new request starts from a settled
        // view, and the old finished callback fires before the new record is queued.
        endAnimation(holder);
    }
}
