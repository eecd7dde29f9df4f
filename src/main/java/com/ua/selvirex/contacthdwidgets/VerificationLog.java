/*
 * Holds one static SimpleQuery, shared by all callers, built from a fixed tag and the value 5.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class VerificationLog {
    public static final SimpleQuery logger = new SimpleQuery("PhoneskyVerificationUtils", 5);
}
