/*
 * A random-access List that can produce a counterpart with a requested capacity.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList extends List, RandomAccess {
    RandomAccessList withCapacity(int i);
}
