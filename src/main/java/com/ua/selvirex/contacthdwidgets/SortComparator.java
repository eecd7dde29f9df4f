/*
 * Comparator whose ordering is picked by mode. Mode 0 orders files by last-modified time, 1 by
 * name descending, and 2 by a fixed-length name prefix ascending. Mode 3 orders byte arrays by
 * length and then by content, and any other mode orders SortableEntry objects by their KeyedEntry
 * key. Arguments are cast to the type the mode expects, so a wrong element type throws
 * ClassCastException.
 */
package com.ua.selvirex.contacthdwidgets;

import java.io.File;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int index = 0;
        switch (this.mode) {
            case 0:
                // Newest file first
                File file = (File) obj2;
                File file2 = (File) obj;
                // Long.compare avoids the overflow that subtracting two timestamps could cause.
                return Long.compare(file.lastModified(), file2.lastModified());
            case 1:
                // Names in descending order
                File file3 = (File) obj2;
                File file4 = (File) obj;
                return file3.getName().compareTo(file4.getName());
            case 2:
                File file5 = (File) obj;
                File file6 = (File) obj2;
                String name = file5.getName();
                int prefixLength = CrashReportFileManager.NAME_PREFIX_LENGTH;
                // A name shorter than NAME_PREFIX_LENGTH makes substring throw
                // StringIndexOutOfBoundsException. Two names that share the prefix compare as 0
                // whatever follows it.
                String substring = name.substring(0, prefixLength);
                String substring2 = file6.getName().substring(0, prefixLength);
                return substring.compareTo(substring2);
            case 3:
                // Shorter arrays first, then byte by byte
                byte[] first = (byte[]) obj;
                byte[] second = (byte[]) obj2;
                if (first.length == second.length) {
                    while (index < first.length) {
                        byte firstByte = first[index];
                        byte secondByte = second[index];
                        if (firstByte != secondByte) {
                            // Bytes are signed, so bytes 5 and -3 give 8 and values order from
                            // -128 upward, not as unsigned 0 to 255.
                            return firstByte - secondByte;
                        }
                        index++;
                    }
                    return 0;
                }
                // For example, lengths 3 and 5 give -2, which puts the shorter array first.
                return first.length - second.length;
            default:
                SortableEntry entry = (SortableEntry) obj;
                SortableEntry entry2 = (SortableEntry) obj2;
                // Both entries must also be KeyedEntry instances, or the cast fails.
                return ((KeyedEntry) entry).key.compareTo(((KeyedEntry) entry2).key);
        }
    }
}
