/*
 * Iterates in one of two modes, set by the constructor. Kind 0 maps each element of a sequence's
 * source through its transformer. Kind 1 walks a view tree depth-first, returning each view before
 * its descendants. It keeps the parent iterators on a stack in state so it can resume each level
 * after finishing a subtree. remove throws in both modes.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewHierarchyIterator implements Iterator, ReadOnlyMarker {
    public final int kind;

    /**
     * The iterator for the level being walked; kind 1 replaces it when descending and restores it
     * when climbing back up.
     */
    public Iterator current;
    public final Object state;

    public ViewHierarchyIterator(final SequenceIterator iterator) {
        this.kind = 1;
        this.state = new ArrayList<Object>();
        this.current = iterator;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0: {
                return this.current.hasNext();
            }
            default: {
                return this.current.hasNext();
            }
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0: {
                return ((TransformingSequence) this.state).transformer.invoke(this.current.next());
            }
            default: {
                final Object next = this.current.next();
                final ArrayList stack = (ArrayList) this.state;
                final View view = (View) next;
                ViewGroup viewGroup;
                if (view instanceof ViewGroup) {
                    viewGroup = (ViewGroup) view;
                }
                else {
                    viewGroup = null;
                }
                Iterator childIterator = null;
                if (viewGroup != null) {
                    childIterator = new SequenceIterator(4, viewGroup);
                }
                // Descend into the children, or climb back up once the current level is exhausted.
                if (childIterator != null && childIterator.hasNext()) {
                    // Example with roots A (children B, C) and D: next returns A and pushes the
                    // root iterator. B has no children and C remains, so nothing is popped. After
                    // C the child level is empty, so the root iterator is popped and next returns
                    // D.
                    stack.add(this.current);
                    this.current = childIterator;
                    return next;
                }
                // Popping happens before returning, so hasNext already reflects the next unvisited
                // view at whatever level remains.
                while (!this.current.hasNext() && !stack.isEmpty()) {
                    this.current = (Iterator) ListUtils.last(stack);
                    ListMutations.removeLast(stack);
                }
                return next;
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }

    public ViewHierarchyIterator(final TransformingSequence sequence) {
        this.kind = 0;
        this.state = sequence;
        this.current = sequence.source.iterator();
    }
}
