/*
 * Callback whose n passes parent, state, the child that gb1.R returns for the stored child, and
 * proposedUpdate to parent.a0. If there is no such child or a0 returns false, it calls state.u.e
 * once and repeats that lookup. Only a second failure leads to parent.m(parent.C(state,
 * proposedUpdate)).
 */
package unnamed;

public final class RetryTask extends cb1 {
    public final gb1 parent;
    public final fb1 state;
    public final as child;
    public final Object proposedUpdate;

    public RetryTask(gb1 parent, fb1 state, as child, Object proposedUpdate) {
        this.parent = parent;
        this.state = state;
        this.child = child;
        this.proposedUpdate = proposedUpdate;
    }

    /**
     * Always false, whatever the state.
     */
    @Override
    public final boolean m() {
        return false;
    }

    @Override
    public final void n(Throwable cause) {
        as nextChild = gb1.R(this.child);
        gb1 parent = this.parent;
        fb1 state = this.state;
        Object proposedUpdate = this.proposedUpdate;
        int i = 2;
        // Wait for the next child; once none is left, finish the parent's completion.
        if (nextChild == null || !parent.a0(state, nextChild, proposedUpdate)) {
            state.u.e(new gg1(i), 2);
            as retryChild = gb1.R(this.child);
            if (retryChild == null || !parent.a0(state, retryChild, proposedUpdate)) {
                parent.m(parent.C(state, proposedUpdate));
            }
        }
    }
}
