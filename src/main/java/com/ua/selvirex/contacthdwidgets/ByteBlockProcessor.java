/*
 * Single-method contract that takes two ints and a byte array and returns a byte array.
 */
package com.ua.selvirex.contacthdwidgets;

public interface ByteBlockProcessor {
    byte[] process(int first, int second, byte[] bytes);
}
