/*
 * Accepts filenames by a rule picked with filterType: 0 to 2 require a fixed prefix, 3 requires
 * the event prefix and rejects names ending in an underscore, so event1 passes but event1_ fails,
 * and any other value accepts every name.
 */
package com.ua.selvirex.contacthdwidgets;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {
    public final int filterType;

    public PrefixFilenameFilter(int filterType) {
        this.filterType = filterType;
    }

    @Override
    public final boolean accept(File file, String str) {
        switch (this.filterType) {
            case 0:
                return str.startsWith("aqs.");
            case 1:
                return str.startsWith(".ae");
            case 2:
                return str.startsWith("event");
            case 3:
                return str.startsWith("event") && !str.endsWith("_");
            default:
                return true;
        }
    }
}
