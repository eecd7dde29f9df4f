/*
 * Counts child animator ends against the owner's animator list. The first child start after a
 * reset calls onReset, and the end that brings the tally to the list size calls onShow.
 */
package unnamed;

// Reports the group start once and the group end after every animator has finished.
public final class ChildAnimationCounter extends ColumnIndex {
    public final AnimatorGroup owner;
    public boolean started;
    public int finishedCount;

    public ChildAnimationCounter(AnimatorGroup parent) {
        owner = parent;
        started = false;
        finishedCount = 0;
    }

    @Override
    public final void onChildEnd() {
        // With three animators, ends one and two only count, and the third fires onShow and zeroes
        // the tally for the next run.
        int count = ++finishedCount;
        AnimatorGroup owner = this.owner;
        if (count == owner.animators.size()) {
            ViewLifecycleCallbacks callbacks = owner.listener;
            if (callbacks != null)
                callbacks.onShow();
            finishedCount = 0;
            started = false;
            owner.started = false;
        }
    }

    @Override
    public final void onChildStart() {
        if (!started) {
            started = true;
            ViewLifecycleCallbacks callbacks = owner.listener;
            if (callbacks != null)
                callbacks.onReset();
        }
    }
}
