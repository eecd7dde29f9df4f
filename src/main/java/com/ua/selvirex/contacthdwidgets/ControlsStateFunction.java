/*
 * Runs one of two actions for a dj1 owner, chosen by the caseIndex fixed at construction: case 0
 * recomputes the owner's back callback enabled flag and returns do2.a, and any other index builds
 * a NavGraphInflater from the owner's a and b.r fields.
 */
package com.ua.selvirex.contacthdwidgets;

public final class ControlsStateFunction implements fw0 {
    public final int caseIndex;
    public final dj1 owner;

    public ControlsStateFunction(dj1 owner, int i) {
        this.caseIndex = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Recompute the back callback's enabled flag and notify its listener
                dj1 controller = this.owner;
                wn1 backCallback = controller.f;
                boolean z = false;
                // Both conditions are required: g true with b() returning 1 still leaves the flag
                // false, while b() returning 2 sets it.
                if (controller.g && controller.b() > 1) {
                    z = true;
                }
                backCallback.a = z;
                Callback2 callback2 = backCallback.c;
                if (callback2 != null) {
                    ((fw0) callback2).invoke();
                }
                return do2.a;
            default:
                dj1 controller2 = this.owner;
                return new NavGraphInflater(controller2.a, controller2.b.r);
        }
    }
}
