package com.ua.selvirex.contacthdwidgets;

/**
 * The Kotlin runtime checks under another name: every member is inherited from {@link Intrinsics}.
 */
public final class NullChecks extends Intrinsics {
}
