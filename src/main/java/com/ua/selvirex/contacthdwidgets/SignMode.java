package com.ua.selvirex.contacthdwidgets;

/**
 * Sign handling modes. DEFAULT is first, so its ordinal is 0.
 */
public enum SignMode {
    DEFAULT,
    SIGNED,
    FIXED
}
