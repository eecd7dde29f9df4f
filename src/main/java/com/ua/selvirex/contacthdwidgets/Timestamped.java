package com.ua.selvirex.contacthdwidgets;

/**
 * Exposes a single long timestamp value.
 */
public interface Timestamped {
    long getTimestamp();
}
