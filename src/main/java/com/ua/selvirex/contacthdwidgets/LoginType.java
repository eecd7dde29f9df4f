/*
 * Two login kinds, UNKNOWN and ANDROID_FIREBASE, with no extra state.
 */
package com.ua.selvirex.contacthdwidgets;

public enum LoginType
{
    UNKNOWN,
    ANDROID_FIREBASE;

    LoginType()
    {
    }
}
