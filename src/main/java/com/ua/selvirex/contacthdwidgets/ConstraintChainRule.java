/*
 * Layout run for barrier widgets. It links the barrier's start node to the matching edge of every
 * counted child, then places the barrier from those edges. addDependencies must run before
 * resolveChain, because resolveChain reads the targets list it fills. resolveChain takes the
 * smallest target value for sides 0 and 2 and the largest for any other side, then adds the
 * margin. applyToWidget copies the resolved value to resolvedX for sides 0 and 1, and to resolvedY
 * otherwise.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.ArrayList;

public final class ConstraintChainRule extends LayoutRun {

    public ConstraintChainRule(LayoutWidget widget) {
        super(widget);
    }

    @Override // com.ua.selvirex.contacthdwidgets.LayoutRun
    public final void addDependencies() {
        LayoutWidget widget = this.widget;
        // Non-barrier widgets get no links, and applyToWidget also ignores them.
        if (!(widget instanceof BarrierWidget)) {
            return;
        }
        AnchorNode node = this.startNode;
        node.linked = true;
        ArrayList targets = node.targets;
        BarrierWidget barrier = (BarrierWidget) widget;
        int side = barrier.side;
        boolean includeGone = barrier.includeGone;
        // Side 0 uses the children's horizontal start nodes, side 1 their horizontal ends, side 2
        // their vertical starts and side 3 their vertical ends. The node type (4 to 7) records
        // which one was used.
        if (side == 0) {
            node.type = 4;
            for (int index = 0; index < barrier.childCount; index++) {
                LayoutWidget child = barrier.children[index];
                // Children with visibility 8 are left out unless includeGone is set. A left-out
                // child neither feeds nor waits on the barrier.
                if (includeGone || child.visibility != 8) {
                    AnchorNode childNode = child.horizontalRun.startNode;
                    childNode.dependents.add(node);
                    targets.add(childNode);
                }
            }
            // The barrier's own start and end nodes on the same axis become dependents, so they
            // update when the barrier resolves.
            addDependency(this.widget.horizontalRun.startNode);
            addDependency(this.widget.horizontalRun.endNode);
            return;
        }
        if (side == 1) {
            node.type = 5;
            for (int index = 0; index < barrier.childCount; index++) {
                LayoutWidget child = barrier.children[index];
                if (includeGone || child.visibility != 8) {
                    AnchorNode childNode = child.horizontalRun.endNode;
                    childNode.dependents.add(node);
                    targets.add(childNode);
                }
            }
            addDependency(this.widget.horizontalRun.startNode);
            addDependency(this.widget.horizontalRun.endNode);
        } else if (side == 2) {
            node.type = 6;
            for (int index = 0; index < barrier.childCount; index++) {
                LayoutWidget child = barrier.children[index];
                if (includeGone || child.visibility != 8) {
                    AnchorNode childNode = child.verticalRun.startNode;
                    childNode.dependents.add(node);
                    targets.add(childNode);
                }
            }
            addDependency(this.widget.verticalRun.startNode);
            addDependency(this.widget.verticalRun.endNode);
        } else {
            // A side outside 0 to 3 leaves the node marked linked but with no targets and an
            // unchanged type.
            if (side != 3) {
                return;
            }
            node.type = 7;
            for (int index = 0; index < barrier.childCount; index++) {
                LayoutWidget child = barrier.children[index];
                if (includeGone || child.visibility != 8) {
                    AnchorNode childNode = child.verticalRun.endNode;
                    childNode.dependents.add(node);
                    targets.add(childNode);
                }
            }
            addDependency(this.widget.verticalRun.startNode);
            addDependency(this.widget.verticalRun.endNode);
        }
    }

    @Override // com.ua.selvirex.contacthdwidgets.LayoutRun
    public final void applyToWidget() {
        LayoutWidget widget = this.widget;
        if (widget instanceof BarrierWidget) {
            int side = ((BarrierWidget) widget).side;
            AnchorNode node = this.startNode;
            // Sides 0 and 1 link horizontal nodes, so the value is written as an x position. Sides
            // 2 and 3 write y.
            if (side == 0 || side == 1) {
                widget.resolvedX = node.value;
            } else {
                widget.resolvedY = node.value;
            }
        }
    }

    @Override // com.ua.selvirex.contacthdwidgets.LayoutRun
    public final void reset() {
        this.group = null;
        this.startNode.clear();
    }

    /**
     * Links in both directions: the given node is added to this start node's dependents, and this
     * start node to the given node's targets.
     */
    public final void addDependency(AnchorNode dependency) {
        AnchorNode node = this.startNode;
        node.dependents.add(dependency);
        dependency.targets.add(node);
    }

    @Override // com.ua.selvirex.contacthdwidgets.LayoutRun
    public final boolean canResolve() {
        return false;
    }

    @Override // com.ua.selvirex.contacthdwidgets.LayoutRun
    public final void resolveChain(NodeListener dependency) {
        BarrierWidget barrier = (BarrierWidget) this.widget;
        int side = barrier.side;
        AnchorNode node = this.startNode;
        ArrayList targets = node.targets;
        int size = targets.size();
        // min starts at -1 as an unset marker, so the first target always replaces it. max starts
        // at 0, so it never drops below zero. With no targets, side 0 or 2 resolves to margin - 1
        // and any other side to margin.
        int max = 0;
        int min = -1;
        for (int index = 0; index < size; index++) {
            int value = ((AnchorNode) targets.get(index)).value;
            if (min == -1 || value < min) {
                min = value;
            }
            if (max < value) {
                max = value;
            }
        }
        // Example: targets 40, 120 and 80 with margin 8 resolve to 48 for side 0 or 2, and to 128
        // for side 1 or 3.
        if (side != 0 && side != 2) {
            node.resolve(max + barrier.margin);
            return;
        }
        node.resolve(min + barrier.margin);
    }
}
