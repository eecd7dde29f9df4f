/*
 * A zero-thickness layout widget positioned by one anchor: orientation 1 gives a vertical line on
 * the left anchor, any other value a horizontal line on the top anchor. addToSolver turns its
 * position into solver constraints, trying an offset from the parent's start, then an offset back
 * from the parent's end, then a fraction of the parent's end. A value fixed by setMargin is
 * instead written directly. resetAnchors reads the solved anchor back into X or Y and stretches
 * the line across the parent.
 */
package com.ua.selvirex.contacthdwidgets;

/**
 * A vertical or horizontal line that other widgets can anchor to as if it were their parent.
 * Its position is an offset from the parent's start, an offset from the parent's end,
 * or a fraction of the parent's size.
 */
public final class Guideline extends LayoutWidget {
    /**
     * 0 means horizontal and 1 vertical; change it only through setOrientation, so the anchor and
     * slots follow.
     */
    public int orientation = 0;

    /**
     * topAnchor matches the default orientation 0.
     */
    public WidgetAnchor anchor = this.topAnchor;
    /**
     * Set by setMargin. addToSolver then writes the anchor's fixed value once and clears the flag.
     */
    public boolean needsBoundsUpdate;
    /**
     * -1 means unset. leftMargin, rightMargin and percent are checked in that order, so the first
     * one set wins.
     */
    public int leftMargin = -1;
    public int rightMargin = -1;
    public float percent = -1.0F;

    {
        // Replaces the inherited anchor list with just this one anchor and points every slot at
        // it.
        anchors.clear();
        anchors.add(anchor);
        int len = anchorSlots.length;
        for (int i = 0; i < len; i++) {
            anchorSlots[i] = anchor;
        }
    }

    @Override
    public final void resetAnchors(ConstraintSolver privateSystem, boolean optimizeWrap) {
        // Without a parent there is nothing to size against, so the position stays as it was.
        if (parent == null) {
            return;
        }

        // Example: orientation 0 with an anchor value of 120 gives Y 120, the parent's width and a
        // height of 0.
        int relativeBegin = ConstraintSolver.getAnchorValue(anchor);
        if (orientation == 1) {
            X = relativeBegin;
            Y = 0;
            setHeight(parent.getHeight());
            setWidth(0);
        } else {
            X = 0;
            Y = relativeBegin;
            setWidth(parent.getWidth());
            setHeight(0);
        }
    }

    @Override
    public final WidgetAnchor getAnchor(int anchorType) {
        switch (CommonUtils.ordinal(anchorType)) {
            case 1, 3 -> {
                if (orientation == 1) {
                    return anchor;
                }
                return null;
            }
            case 2, 4 -> {
                if (orientation == 0) {
                    return anchor;
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public final void addToSolver(ConstraintSolver privateSystem, boolean finalWidgets) {
        // Orientation 1 measures against parent anchors 2 and 4 and dimensionBehaviors[0];
        // orientation 0 swaps in anchors 3 and 5 and dimensionBehaviors[1].
        if (((WidgetContainer) parent) == null) {
            return;
        }
        WidgetAnchor start = ((WidgetContainer) parent).getAnchor(2);
        WidgetAnchor end = ((WidgetContainer) parent).getAnchor(4);
        LayoutWidget parent = this.parent;
        boolean parentWrapContent = parent != null && parent.dimensionBehaviors[0] == 2;

        if (orientation == 0) {
            start = ((WidgetContainer) this.parent).getAnchor(3);
            end = ((WidgetContainer) this.parent).getAnchor(5);
            parentWrapContent =
                    parent != null && parent.dimensionBehaviors[1] == 2;
        }

        // an already known position is written straight into the solver
        if (needsBoundsUpdate && anchor.hasFinalValue) {
            // The guideline variable is pinned to the known value. When parentWrapContent is set,
            // strength-5 inequalities keep the parent's end at or beyond the line, and for the
            // right-margin case keep the line at or beyond the start.
            EquationVariable implicitGuidelineVariable = privateSystem.createVariable(anchor);
            privateSystem.setVariableValue(implicitGuidelineVariable, anchor.getFinalValue());
            if (leftMargin != -1) {
                if (parentWrapContent) {
                    privateSystem.addGreaterThan(privateSystem.createVariable(end),
                            implicitGuidelineVariable, 0, 5);
                }
            } else if (rightMargin != -1) {
                if (parentWrapContent) {
                    EquationVariable parentEnd = (privateSystem.createVariable(end));
                    privateSystem.addGreaterThan(implicitGuidelineVariable, privateSystem.createVariable(start),
                            0, 5); // in case we have to wrap parent
                    privateSystem.addGreaterThan(parentEnd, implicitGuidelineVariable,
                            0, 5);
                }
            }
            // Clearing it makes later passes fall through to the margin or percent constraints.
            needsBoundsUpdate = false;
            return;
        }

        if (leftMargin != -1) {
            EquationVariable guidelineVariable = privateSystem.createVariable(anchor);
            // Guide equals start plus leftMargin at strength 8; with the start at 0 and leftMargin
            // 16 the line sits at 16.
            privateSystem.addEquality(guidelineVariable, privateSystem.createVariable(start),
                    leftMargin, 8);
            if (parentWrapContent) {
                privateSystem.addGreaterThan(privateSystem.createVariable(end), guidelineVariable, 0,
                        5); // in case we have to wrap parent
            }
        } else if (rightMargin != -1) {
            EquationVariable guidelineVariable = privateSystem.createVariable(anchor);
            EquationVariable parentEnd = (privateSystem.createVariable(end));
            // Guide equals end minus rightMargin; with the end at 400 and rightMargin 30 the line
            // sits at 370.
            privateSystem.addEquality(guidelineVariable, parentEnd, -rightMargin, 8);
            if (parentWrapContent) {
                privateSystem.addGreaterThan(guidelineVariable, privateSystem.createVariable(start),
                        0, 5); // in case we have to wrap parent
                privateSystem.addGreaterThan(parentEnd, guidelineVariable, 0, 5);
            }
        } else if (percent != -1) {
            EquationVariable guidelineVariable = privateSystem.createVariable(anchor);
            EquationVariable parentEnd = (privateSystem.createVariable(end));
            float p = percent;
            // The row holds -guide + percent × end, tying the line to a fraction of the parent's
            // end variable. Example: percent 0.25 with the end at 400 gives 100.
            EquationRow row = privateSystem.createRow();
            row.terms.put(guidelineVariable, -1.0f);
            row.terms.put(parentEnd, p);
            privateSystem.addRow(row);
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // Properties
    ///////////////////////////////////////////////////////////////////////////////////////////////

    public final void setOrientation(int orientation) {
        // An unchanged orientation keeps the current anchor and slots.
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        anchors.clear();
        // The list and every slot are rebuilt, so none keeps the old anchor.
        if (this.orientation == 1) {
            anchor = leftAnchor;
        } else {
            anchor = topAnchor;
        }
        anchors.add(anchor);
        int len = anchorSlots.length;
        for (int i = 0; i < len; i++) {
            anchorSlots[i] = anchor;
        }
    }

    public final void setMargin(int margin) {
        // Also answers isUpdateRequested and needsResolution until the next addToSolver consumes
        // it.
        anchor.setFinalValue(margin);
        needsBoundsUpdate = true;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // Overridden methods
    ///////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public final boolean isUpdateRequested() {
        return needsBoundsUpdate;
    }

    @Override
    public final boolean needsResolution() {
        return needsBoundsUpdate;
    }

    @Override
    public final boolean isSatisfied() {
        // Returns true regardless of margins or percent.
        return true;
    }
}
