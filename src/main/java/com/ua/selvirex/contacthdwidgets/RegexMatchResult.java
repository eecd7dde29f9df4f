/*
 * Represents one regex match over an input text and holds the Matcher positioned on it. Groups are
 * exposed through a list built on first use, and the range comes from the matcher's start and end.
 * next searches for the following match with a fresh matcher on the same pattern and input.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.List;
import java.util.regex.Matcher;

public final class RegexMatchResult implements MatchResultInfo {
    public GroupValueList groupList;
    public final Matcher matcher;
    public final CharSequence input;
    public final MatchGroupCollection namedGroups;
    
    public RegexMatchResult(final Matcher matcher, final CharSequence input) {
        super();
        this.matcher = matcher;
        this.input = input;
        this.namedGroups = new MatchGroupCollection(this);
    }
    
    public final List getGroups() {
        if (this.groupList == null) {
            // Built on the first call with this result and reused by every later call.
            this.groupList = new GroupValueList(0, this);
        }
        final GroupValueList groupList = this.groupList;
        return (List)groupList;
    }
    
    public final IndexRange getRange() {
        final Matcher matcher = this.matcher;
        return RangeUtils.until(matcher.start(), matcher.end());
    }
    
    public final RegexMatchResult next() {
        final Matcher matcher = this.matcher;
        final int end = matcher.end();
        // An empty match moves one character ahead so the search cannot stall.
        int step;
        if (matcher.end() == matcher.start()) {
            step = 1;
        }
        else {
            step = 0;
        }
        final int nextStart = end + step;
        // Example: with an input of length 5, an empty match at 5 gives nextStart 6, which is past
        // the end, so null is returned. A non-empty match ending at 5 gives 5, and a search still
        // runs there.
        if (nextStart > this.input.length()) {
            return null;
        }
        // Using a new matcher leaves this result's matcher, and so its groups and range,
        // unchanged.
        final Matcher nextMatcher = matcher.pattern().matcher(this.input);
        return RegexUtils.findNext(nextMatcher, nextStart, this.input);
    }
}
