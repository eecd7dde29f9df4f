/*
 * Builds a fixed lookup table that maps one set of integer codes to another and is filled once,
 * when the class loads.
 */
package com.ua.selvirex.contacthdwidgets;

import android.util.SparseIntArray;

public abstract class KeyCodeMap {
    /**
     * Holds 58 pairs with distinct keys and distinct values, so each mapped code corresponds to
     * exactly one key. SparseIntArray.get returns 0 for an absent key by default, and no entry
     * maps to 0, so a result of 0 means the key is not in the table.
     */
    public static final SparseIntArray codeMap = new SparseIntArray();

    static {
        // The keys are not appended in ascending order, so append falls back to a sorted insert
        // for many of them. The resulting table is still sorted by key.
        codeMap.append(97, 64);
        codeMap.append(74, 65);
        codeMap.append(83, 8);
        codeMap.append(84, 9);
        codeMap.append(86, 10);
        codeMap.append(87, 11);
        codeMap.append(93, 12);
        codeMap.append(92, 13);
        codeMap.append(64, 14);
        codeMap.append(63, 15);
        codeMap.append(59, 16);
        codeMap.append(61, 52);
        codeMap.append(60, 53);
        codeMap.append(65, 2);
        codeMap.append(67, 3);
        codeMap.append(66, 4);
        codeMap.append(102, 49);
        codeMap.append(103, 50);
        codeMap.append(71, 5);
        codeMap.append(72, 6);
        codeMap.append(73, 7);
        codeMap.append(0, 1);
        codeMap.append(88, 17);
        codeMap.append(89, 18);
        codeMap.append(70, 19);
        codeMap.append(69, 20);
        codeMap.append(107, 21);
        codeMap.append(110, 22);
        codeMap.append(108, 23);
        codeMap.append(105, 24);
        codeMap.append(109, 25);
        codeMap.append(106, 26);
        codeMap.append(104, 55);
        codeMap.append(111, 54);
        codeMap.append(79, 29);
        codeMap.append(94, 30);
        codeMap.append(68, 44);
        codeMap.append(81, 45);
        codeMap.append(96, 46);
        codeMap.append(80, 47);
        codeMap.append(95, 48);
        codeMap.append(57, 27);
        codeMap.append(56, 28);
        codeMap.append(98, 31);
        codeMap.append(75, 32);
        codeMap.append(100, 33);
        codeMap.append(99, 34);
        codeMap.append(101, 35);
        codeMap.append(77, 36);
        codeMap.append(76, 37);
        codeMap.append(78, 38);
        codeMap.append(82, 39);
        codeMap.append(91, 40);
        codeMap.append(85, 41);
        codeMap.append(62, 42);
        codeMap.append(58, 43);
        codeMap.append(90, 51);
        codeMap.append(113, 66);
    }
}
