/*
 * Read-only window onto a parent ImmutableList. It shares the parent's backing array and shifts
 * indexes by a fixed offset, while length bounds the visible range.
 */
package com.ua.selvirex.contacthdwidgets;

public final class ImmutableSubList extends ImmutableList {
    public final transient int length;

    public final transient int offset;

    public final ImmutableList parent;

    public ImmutableSubList(ImmutableList parent, int offset, int length) {
        super();
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override
    public int internalArrayEnd() {
        // The end is exclusive. Example: a parent start of 2, offset 3 and length 4 give start 5
        // and end 9 in the shared array.
        return this.parent.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public int internalArrayStart() {
        return this.parent.internalArrayStart() + this.offset;
    }

    @Override
    public boolean isPartialView() {
        return true;
    }

    @Override
    public Object get(int index) {
        // The index is checked against this view's length rather than the parent's size, so reads
        // cannot leave the window.
        ThrowableUtils.checkElementIndex(index, this.length);
        return this.parent.get(index + this.offset);
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        ThrowableUtils.checkPositionIndexes(fromIndex, toIndex, this.length);
        // The new view is requested from the parent, not from this view. With offset 3, subList(1,
        // 2) becomes parent.subList(4, 5).
        return this.parent.subList(fromIndex + this.offset, toIndex + this.offset);
    }

    @Override
    public int size() {
        return this.length;
    }
}
