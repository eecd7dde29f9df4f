/*
 * Propagates a long bound through ConstraintAnchor dependency lists. computeLatestFinish tightens
 * it with min and computeEarliestStart with max. Both recurse into anchors owned by other runs and
 * cross between a run's h and i anchors using run.j(). Anchors whose run is a ConstraintChainRule
 * end the walk and return the bound unchanged.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.ArrayList;

public final class ScheduleCalculator {

    public ArrayList items;
    public LayoutRun graph;

    /**
     * Each ConstraintAnchor in anchor.k that belongs to another run is visited with target.f added
     * to j, and the smallest result is kept. Anchors of the same run are skipped here; the run's
     * own pair is handled at the end.
     */
    public static long computeLatestFinish(ConstraintAnchor anchor, long j) {
        long j2;
        LayoutRun run = anchor.d;
        ArrayList arrayList = anchor.k;
        if (run instanceof ConstraintChainRule) {
            return j;
        }
        int size = arrayList.size();
        long result = j;
        for (int i = 0; i < size; i++) {
            LayoutDependency dependency = (LayoutDependency) arrayList.get(i);
            if (dependency instanceof ConstraintAnchor) {
                ConstraintAnchor target = (ConstraintAnchor) dependency;
                if (target.d != run) {
                    result = Math.min(result, computeLatestFinish(target, target.f + j));
                }
            }
        }
        ConstraintAnchor end = run.i;
        ConstraintAnchor start = run.h;
        // Reaching the run's i anchor steps back to h. For example, with j=10, run.j()=4 and
        // start.f=2, j2 is 6, and the result is min(result, computeLatestFinish(h, 6), 4).
        if (anchor == end) {
            j2 = j - run.j();
            return Math.min(Math.min(result, computeLatestFinish(start, j2)), j2 - start.f);
        }
        return result;
    }

    /**
     * Mirrors computeLatestFinish, keeping the largest bound over the other runs' anchors in
     * anchor.k, each visited with target.f added to j.
     */
    public static long computeEarliestStart(ConstraintAnchor anchor, long j) {
        long j2;
        LayoutRun run = anchor.d;
        ArrayList arrayList = anchor.k;
        if (run instanceof ConstraintChainRule) {
            return j;
        }
        int size = arrayList.size();
        long result = j;
        for (int i = 0; i < size; i++) {
            LayoutDependency dependency = (LayoutDependency) arrayList.get(i);
            if (dependency instanceof ConstraintAnchor) {
                ConstraintAnchor target = (ConstraintAnchor) dependency;
                if (target.d != run) {
                    result = Math.max(result, computeEarliestStart(target, target.f + j));
                }
            }
        }
        ConstraintAnchor start = run.h;
        ConstraintAnchor end = run.i;
        // Reaching the run's h anchor steps forward to i. With j=10, run.j()=4 and end.f=2, j2 is
        // 14, and the result is max(result, computeEarliestStart(i, 14), 12).
        if (anchor == start) {
            j2 = run.j() + j;
            return Math.max(Math.max(result, computeEarliestStart(end, j2)), j2 - end.f);
        }
        return result;
    }
}
