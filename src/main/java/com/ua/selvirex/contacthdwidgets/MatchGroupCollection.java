/*
 * Presents the groups of a regex Matcher as a read-only collection: index 0 is the whole match,
 * followed by each capturing group. The size is groupCount plus one, so the collection is never
 * empty. Iteration lazily maps each index from 0 to size - 1 through a callback bound to this
 * collection.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.Iterator;
import java.util.regex.Matcher;

public final class MatchGroupCollection extends AbstractCollectionBase {

    public final RegexMatchResult matchResult;

    public MatchGroupCollection(RegexMatchResult matchResult) {
        this.matchResult = matchResult;
    }

    @Override
    public final int getSize() {
        return matchResult.matcher.groupCount() + 1;
    }

    public final MatchGroup getGroup(int i) {
        Matcher matcher = matchResult.matcher;
        // Matcher.start returns -1 for a group that took no part in the match, and a negative
        // range start then yields null. For example, (a)|(b) matching "b" gives null for group 1.
        IntRange range = IntRanges.until(matcher.start(i), matcher.end(i));
        if (range.first < 0) {
            return null;
        }
        String group = matcher.group(i);
        Intrinsics.checkNotNullExpressionValue("group(...)", group);
        return new MatchGroup(group, range);
    }

    @Override
    public final boolean contains(Object element) {
        // A non-null object of another type returns false at once; null passes on to the
        // superclass check.
        if (element == null ? false : !(element instanceof MatchGroup)) {
            return false;
        }
        return super.contains((MatchGroup) element);
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final Iterator iterator() {
        TransformingSequence groups = SequenceBuilderKt.map(CollectionsKt.asSequence(new IntRange(0, getSize() - 1, 1)), new CallbackDispatcher2(21, this));
        return new ViewHierarchyIterator(groups);
    }
}
